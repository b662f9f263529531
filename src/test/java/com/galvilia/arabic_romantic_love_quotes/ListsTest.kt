/*
 * Walks the navigation drawer. The screens map ties each drawer entry to the asset query its list
 * must show, and all three tests share it. Each entry must open the destination with its own id
 * and show the menu item's title in the action bar. Each list's rows must carry their quote's id
 * and a heart matching isFav. The bottom bar's lists item must open and then close the drawer on
 * every screen, and the navigation stack log written meanwhile must hold no "Problem".
 */
package com.galvilia.arabic_romantic_love_quotes

import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /** Each drawer screen with the asset query its list must show (setFilter's category, limit, offset). */
    private val screens = mapOf(
        R.id.nav_arabromanticquotes to "WHERE c_category = 'love' ORDER BY id LIMIT 50",
        R.id.nav0 to "WHERE c_category = 'friendship' ORDER BY id",
        R.id.nav1 to "WHERE c_category = 'apology' ORDER BY id",
        R.id.nav2 to "WHERE c_category = 'sad' ORDER BY id",
        R.id.nav2_1 to "WHERE c_category = 'sad' ORDER BY id LIMIT 200 OFFSET 1",
        R.id.nav2_2 to "WHERE c_category = 'sad' ORDER BY id LIMIT 200 OFFSET 2",
        R.id.nav3 to "WHERE c_category = 'praise' ORDER BY id",
        R.id.nav3_1 to "WHERE c_category = 'praise' ORDER BY id",
        R.id.nav4 to "WHERE c_category = 'goodbye' ORDER BY id",
        R.id.nav4_1 to "WHERE c_category = 'goodbye' ORDER BY id",
        R.id.nav5 to "WHERE c_category = 'yearning' ORDER BY id",
        R.id.nav5_1 to "WHERE c_category = 'yearning' ORDER BY id",
        R.id.nav5_2 to "WHERE c_category = 'yearning' ORDER BY id",
        R.id.nav5_3 to "WHERE c_category = 'yearning' ORDER BY id",
        R.id.nav6 to "WHERE c_category = 'love' ORDER BY id",
        R.id.nav6_1 to "WHERE c_category = 'love' ORDER BY id",
        R.id.nav6_2 to "WHERE c_category = 'love' ORDER BY id",
        R.id.nav6_3 to "WHERE c_category = 'love' ORDER BY id",
        R.id.nav6_4 to "WHERE c_category = 'love' ORDER BY id",
        R.id.nav6_5 to "WHERE c_category = 'love' ORDER BY id",
        R.id.nav_fav to "WHERE isFav = 1 ORDER BY id DESC",
    )

    @Test
    fun everyDrawerItemOpensItsScreenWithItsTitle() {
        val main = AppDriver.start()
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // settingsFragment is checked only for destination and title; it stays out of screens,
        // which the other tests use as list queries.
        for (id in screens.keys + R.id.settingsFragment) {
            AppDriver.pickDrawerItem(main, id)
            // A drawer item's id must equal its destination's id, so a menu id with no destination
            // of the same id fails here.
            assertEquals(id, AppDriver.navController(main).currentDestination!!.id)
            assertEquals(menu.findItem(id).title, main.supportActionBar!!.title)
        }
    }

    @Test
    fun everyListShowsItsQuotesWithLabelAndHeart() {
        val main = AppDriver.start()
        for ((id, query) in screens) {
            // Queries may page: nav2_2's LIMIT 200 OFFSET 2 skips the first two sad quotes and
            // keeps at most 200.
            val expected = AppDriver.openList(main, id, query)
            // zip pairs row views with expected quotes only up to the shorter of the two, so only
            // that many rows are checked.
            AppDriver.rowViews(main).zip(expected).forEach { (row, quote) ->
                val heart = row.findViewById<ImageView>(R.id.row_fav_btn).drawable
                // A quote with isFav 1 must show the filled heart; any other value the border
                // heart.
                val expectedHeart = if (quote.isFav == 1) R.drawable.ic_baseline_favorite_24 else R.drawable.ic_baseline_favorite_border_24
                assertEquals(expectedHeart, shadowOf(heart).createdFromResId)
                // Each row carries its quote id as text in c_id_holder.
                assertEquals(quote.id.toString(), row.findViewById<TextView>(R.id.c_id_holder).text.toString())
            }
        }
    }

    @Test
    fun theListsMenuItemOpensAndClosesTheDrawer() {
        val main = AppDriver.start()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        for (id in screens.keys) {
            AppDriver.pickDrawerItem(main, id)
            // Closed without animation first, so each pair of taps starts from a closed drawer
            // whatever picking the item left.
            drawer.closeDrawer(GravityCompat.START, false)
            AppDriver.tapBottomItem(main, R.id.bottom_navigation_list_menu, R.id.nav_bottom_list_menu)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            AppDriver.tapBottomItem(main, R.id.bottom_navigation_list_menu, R.id.nav_bottom_list_menu)
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }
        // Messages logged under this tag during the loop: there must be at least one, and none may
        // contain "Problem".
        val stackLogs = ShadowLog.getLogsForTag("XXXXXXXXXXXXXNAVSTACK").map { it.msg }
        assertTrue(stackLogs.isNotEmpty())
        assertFalse(stackLogs.any { it.contains("Problem") })
    }
}
