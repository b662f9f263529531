/*
 * Toggles a quote's favourite state three ways and checks the visible result and the stored value:
 * by the heart on a list row, by the detail screen's bottom bar, and by swiping a row of the
 * favourites list left. Visible changes (heart icon, snackbar text, list rows) are polled with
 * AppDriver.waitFor before the stored isFav, read back through AppDriver.appDatabase, is asserted.
 * Swiping a favourite out must clear only its isFav and keep the quote itself.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * Text expected after a quote is added to favourites, as snackbar from a row and as toast from
     * the detail screen.
     */
    private val added = "لقد تمت اضافة هده الرسالة الى قائمة رسالاتي المفضلة"
    /**
     * Text expected after a quote is taken out of favourites.
     */
    private val removed = "لقد تمت ازالة هده الرسالة من قائمة رسالاتي المفضلة"

    /**
     * Resource id the row's heart drawable was made from: ic_baseline_favorite_24 for a favourite,
     * the border icon otherwise.
     */
    private fun heart(main: MainActivity, row: Int) =
        shadowOf(AppDriver.rowViews(main)[row].findViewById<ImageView>(R.id.row_fav_btn).drawable).createdFromResId

    /**
     * single() fails the test unless exactly one stored row has this id.
     */
    private fun isFav(id: Int) = AppDriver.appDatabase("WHERE id = ?", id.toString()).single().isFav

    @Test
    fun heartOnARowTogglesTheFavouriteBothWays() {
        val main = AppDriver.start()
        val quotes = AppDriver.asset("WHERE c_category = 'love' ORDER BY id")
        // Waits until the start list, the love category, matches the asset rows in order, so row
        // indices line up with quotes.
        AppDriver.waitFor { AppDriver.rows(main) == quotes.map { it.text to it.label } }
        // The first love quote that is not a favourite; indexOfFirst gives -1 when there is none,
        // so the test needs at least one.
        val row = quotes.indexOfFirst { it.isFav == 0 }

        AppDriver.rowViews(main)[row].findViewById<ImageView>(R.id.row_fav_btn).performClick()
        AppDriver.waitFor { heart(main, row) == R.drawable.ic_baseline_favorite_24 && AppDriver.snackbarText(main) == added }
        assertEquals(1, isFav(quotes[row].id))

        AppDriver.rowViews(main)[row].findViewById<ImageView>(R.id.row_fav_btn).performClick()
        // A snackbar shows only once the one before it (an earlier test's too) has gone, which may be
        // after the list changes.
        AppDriver.waitFor { heart(main, row) == R.drawable.ic_baseline_favorite_border_24 && AppDriver.snackbarText(main) == removed }
        assertEquals(0, isFav(quotes[row].id))
    }

    @Test
    fun detailHeartStoresTheFavouriteAndTheFavouritesListHoldsIt() {
        val main = AppDriver.start()
        // first() needs a non-empty praise list; its quote is the one opened at row 0.
        val quote = AppDriver.openList(main, R.id.nav3, "WHERE c_category = 'praise' ORDER BY id").first()
        AppDriver.openRow(main, 0, R.id.c_arabromanticquotes)

        // The detail screen reports with a toast, while the row heart reports with a snackbar.
        AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_fav)
        assertEquals(added, ShadowToast.getTextOfLatestToast())
        AppDriver.waitFor { isFav(quote.id) == 1 }

        // The favourites list must now hold this quote as well, so its query adds the quote's id
        // to the asset favourites, in descending id order.
        AppDriver.openList(main, R.id.nav_fav, "WHERE isFav = 1 OR id = ${quote.id} ORDER BY id DESC")
    }

    @Test
    fun swipingAFavouriteLeftTakesItOutAndKeepsTheQuote() {
        val main = AppDriver.start()
        val favourites = AppDriver.openList(main, R.id.nav_fav, "WHERE isFav = 1 ORDER BY id DESC")

        // Row 0 is the highest-id favourite.
        AppDriver.swipeRowLeft(main, 0)
        // The top row leaves, the rest keep their order, and the removed text shows.
        AppDriver.waitFor { AppDriver.rows(main) == favourites.drop(1).map { it.text to it.label } && AppDriver.snackbarText(main) == removed }
        val kept = AppDriver.appDatabase("WHERE id = ?", favourites[0].id.toString()).single()
        // The stored quote equals the asset quote with only isFav set to 0, so it stays in the
        // table.
        assertEquals(favourites[0].copy(isFav = 0), kept)
    }
}
