/*
 * Robolectric tests that drive the whole app through AppDriver. They cover the add screen, the
 * numeric preference it writes, the reading-mode switch on the settings screen, the settings row
 * as two view models read it, and the first-start database built from the packaged asset. Each
 * test starts a fresh app with AppDriver.start. Room writes land on background threads, so checks
 * that follow a save go through AppDriver.waitFor. The results are checked against navigation
 * state, shared preferences, visible views and direct SQLite reads of the app's database and the
 * asset.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.galvilia.arabic_romantic_love_quotes.model.Settings
import com.galvilia.arabic_romantic_love_quotes.ui.settings.SettingsViewModel
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AddSettingsTest {

    /**
     * The primary navigation fragment of the NavHostFragment's child manager is the screen now
     * shown, and it serves as the ViewModelProvider owner in the tests below; the !! throws if no
     * screen is shown yet.
     */
    private fun currentFragment(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The order matters: the text must be set after the add destination is reached and before save
     * is tapped; the final wait ends once a screen holding the add button is back.
     */
    private fun addQuote(main: MainActivity, text: String) {
        main.findViewById<View>(R.id.add_new_arabromanticquotes).performClick()
        AppDriver.waitFor { AppDriver.navController(main).currentDestination!!.id == R.id.arabromanticquotesAddFragment }
        main.findViewById<EditText>(R.id.new_arabromanticquotes).setText(text)
        main.findViewById<View>(R.id.fb_save).performClick()
        AppDriver.waitFor { main.findViewById<View>(R.id.add_new_arabromanticquotes) != null }
    }

    /** The settings row as the database holds it, read off the main thread as Room asks. */
    private fun stored(settings: SettingsViewModel): Settings? {
        var row: Settings? = null
        // join blocks until the worker thread has run, so row is assigned before it is returned;
        // it stays null when no settings row exists yet.
        thread { row = settings.repository.readSettings() }.join()
        return row
    }

    @Test
    fun theAddButtonOpensTheAddScreenAndSaveInsertsTheQuoteAndReturns() {
        val main = AppDriver.start()
        addQuote(main, "رسالة جديدة")

        // The insert is asynchronous, so the test polls the database; the null previous entry
        // shows that saving popped back to the list instead of stacking another list on top of the
        // add screen.
        AppDriver.waitFor { AppDriver.appDatabase("WHERE c_arabromanticquotes = ?", "رسالة جديدة").isNotEmpty() }
        val nav = AppDriver.navController(main)
        assertEquals(R.id.nav_arabromanticquotes, nav.currentDestination!!.id)
        assertEquals(null, nav.previousBackStackEntry)
    }

    @Test
    fun theAddScreenStoresOnlyNumericTextInItsPreference() {
        val main = AppDriver.start()
        val prefs = main.getPreferences(Context.MODE_PRIVATE)
        addQuote(main, "رسالة")
        // A non-numeric text leaves the key absent, while "42" is then read back as the Long 42.
        assertFalse(prefs.contains("congratz_arabromanticquotes"))
        addQuote(main, "42")
        assertEquals(42L, prefs.getLong("congratz_arabromanticquotes", 0))
    }

    @Test
    fun settingsSwitchShowsTheSavedReadingModeBothWays() {
        val main = AppDriver.start()
        // The lookup runs again on each call because leaving the settings screen and coming back
        // inflates a new switch.
        val switch = { main.findViewById<SwitchCompat>(R.id.reading_mode) }
        AppDriver.pickDrawerItem(main, R.id.settingsFragment)
        assertFalse(switch().isChecked)

        // Both states are tried, so a switch that always shows one value fails one of the rounds.
        for (checked in listOf(true, false)) {
            switch().isChecked = checked
            main.findViewById<View>(R.id.fb_save).performClick()
            assertEquals("You updated the App settings", ShadowToast.getTextOfLatestToast())
            // Going to another screen and back makes the switch come from the stored settings
            // rather than from its in-memory state.
            AppDriver.pickDrawerItem(main, R.id.nav0)
            AppDriver.pickDrawerItem(main, R.id.settingsFragment)
            assertEquals(checked, switch().isChecked)
        }
    }

    @Test
    fun bothViewModelsReadTheStoredSettings() {
        val main = AppDriver.start()
        AppDriver.pickDrawerItem(main, R.id.settingsFragment)
        val settings = ViewModelProvider(currentFragment(main))[SettingsViewModel::class.java]
        // The seeded mode is "Light", so the position is false; after "Dark" is stored it turns
        // true.
        assertFalse(settings.return_reading_mode_position())
        settings.updateSettings(Settings("Dark", 5, 1))
        // The update is written in the background, so the test waits for the stored row before
        // reading it through the view model.
        AppDriver.waitFor { stored(settings)?.reading_mode == "Dark" }
        assertEquals("Dark", settings.readSettings().reading_mode)
        assertTrue(settings.return_reading_mode_position())

        // A list screen's own view model reads the same row, so the change is seen outside the
        // settings screen.
        AppDriver.pickDrawerItem(main, R.id.nav6)
        val list = ViewModelProvider(currentFragment(main))[ArabromanticquotesViewModel::class.java]
        assertEquals("Dark", list.readSettings().reading_mode)
    }

    @Test
    fun firstStartBuildsTheDatabaseFromTheAssetAndSeedsTheSettingsRow() {
        val main = AppDriver.start()
        AppDriver.pickDrawerItem(main, R.id.settingsFragment)
        val settings = ViewModelProvider(currentFragment(main))[SettingsViewModel::class.java]
        var seeded: Settings? = null
        // Polls until Room has created the database and seeded the single settings row with id 1.
        AppDriver.waitFor {
            seeded = stored(settings)
            seeded != null
        }
        assertEquals("Light" to 1, seeded!!.reading_mode to seeded!!.id)
        for (category in listOf("love", "sad", "apology", "goodbye", "yearning", "praise", "friendship")) {
            assertEquals(AppDriver.asset("WHERE c_category = ? ORDER BY id", category),
                AppDriver.appDatabase("WHERE c_category = ? ORDER BY id", category))
            // Without this check, two empty lists would compare equal and a missing category would
            // pass.
            assertTrue(AppDriver.asset("WHERE c_category = ?", category).isNotEmpty())
        }
    }
}
