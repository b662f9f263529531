/*
 * Robolectric tests for deleting a quote by swiping its row, for sharing from a row and from the
 * detail screen, and for the ad rows and banner when no ad arrives. assertShared consumes the next
 * started activity, so it must follow each share tap exactly once. The ad test writes its own
 * database file before the app starts, giving the home list enough rows to reach the ad position.
 * The other tests start from the packaged data and compare the screen with AppDriver's asset
 * reads.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeleteShareTest {

    private fun assertShared(main: MainActivity, text: String) {
        // The started intent is a chooser that wraps a plain-text ACTION_SEND carrying the quote.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun swipingACategoryRowLeftDeletesTheQuote() {
        val main = AppDriver.start()
        val sad = AppDriver.openList(main, R.id.nav2, "WHERE c_category = 'sad' ORDER BY id")

        // Index 1 is the second visible row, which here is sad[1], since the list was just checked
        // against the asset in id order.
        AppDriver.swipeRowLeft(main, 1)
        assertEquals(main.getString(R.string.delete_arabromanticquotes), ShadowToast.getTextOfLatestToast())
        // Subtracting a data-class value removes the equal row, so the rest must stay in their
        // original order.
        AppDriver.waitFor { AppDriver.rows(main) == (sad - sad[1]).map { it.text to it.label } }
        assertEquals(emptyList<Any>(), AppDriver.appDatabase("WHERE id = ?", sad[1].id.toString()))
    }

    @Test
    fun aRowsShareButtonSharesThatRowsQuote() {
        val main = AppDriver.start()
        val love = AppDriver.assetQuotes("love")
        AppDriver.waitFor { AppDriver.rows(main) == love }
        // Indexing rowViews by the asset's indices needs every love row to be attached at once.
        for (row in love.indices) {
            AppDriver.rowViews(main)[row].findViewById<View>(R.id.row_share_btn).performClick()
            assertShared(main, love[row].first)
        }
    }

    @Test
    fun theDetailsShareButtonSharesItsQuote() {
        val main = AppDriver.start()
        val love = AppDriver.assetQuotes("love")
        AppDriver.waitFor { AppDriver.rows(main) == love }
        // The read_share_btn on the third row opens that quote's detail screen.
        AppDriver.openRow(main, 2, R.id.read_share_btn)

        main.findViewById<View>(R.id.fb_share).performClick()
        assertShared(main, love[2].first)
    }

    @Test
    fun adRequestsEndWithoutAnAdAndTheScreensStayUsable() {
        // 60 love quotes, so the home list (its first 50) reaches the ad row at position 49.
        val app = RuntimeEnvironment.getApplication()
        // The file is written before AppDriver.start so it is in place when the app first opens
        // its database; copyTo throws if a file already exists there.
        val file = app.getDatabasePath("arabromanticquotes_database")
        file.parentFile!!.mkdirs()
        File("../src/main/assets/database/arabromanticquotes.db").copyTo(file)
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            repeat(60) {
                db.execSQL(
                    "INSERT INTO arabromanticquotes (isFav, created, c_arabromanticquotes, c_arabromanticquotes_catlb, c_category) VALUES (0, 0, ?, 'حب', 'love')",
                    arrayOf("quote $it")
                )
            }
        }

        val main = AppDriver.start()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_arabromanticquotess_ads)
        // The home list reaches 50 adapter items, with position 49 being the ad row.
        AppDriver.waitFor { list.adapter!!.itemCount == 50 }
        list.scrollToPosition(49)
        AppDriver.waitFor { list.findViewHolderForAdapterPosition(49) != null }
        val adRow = list.findViewHolderForAdapterPosition(49)!!.itemView
        // With no ad loaded, the ad row stays invisible at zero height.
        assertEquals(View.INVISIBLE, adRow.visibility)
        assertEquals(0, adRow.height)
        val lastQuote = list.findViewHolderForAdapterPosition(48)!!.itemView.findViewById<TextView>(R.id.c_arabromanticquotes)
        // Pins which quote sits directly before the ad row.
        assertEquals("quote 44", lastQuote.text.toString())

        val banner = main.findViewById<AdView>(R.id.ad_view_container).getChildAt(0) as AdView
        assertTrue(banner.adUnitId.isNotEmpty())
        // A set ad unit with no child views means the banner was requested but nothing was loaded
        // into it.
        assertEquals(0, banner.childCount)

        // Opening another list afterwards shows the drawer and its lists still work.
        AppDriver.openList(main, R.id.nav0, "WHERE c_category = 'friendship' ORDER BY id")
    }
}
