/*
 * Opens quotes' detail screens from drawer lists and checks what they show. assertShows compares
 * the current back stack entry's arguments with the expected quote, then reads the quote text and
 * category label off the screen. Each test starts the app with AppDriver.start, opens a list and a
 * row through openQuote, then moves with the detail bottom bar's previous and next items or with
 * swipes, and checks after every move. At either end of the walked list a step only shows a toast,
 * and the screen keeps its quote. The last test builds the detail arguments by hand to see which
 * keys fromBundle requires and which take defaults.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvilia.arabic_romantic_love_quotes.ui.detail.ArabromanticquotesDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * Toast text expected when previous or a right-to-left step is tried on the first quote of the
     * walked list; it is a literal compared with ShadowToast's latest toast, so a change to the
     * app's wording breaks these tests.
     */
    private val first = "هده هي الرسالة الأولى"
    /**
     * Toast text expected when next or a further step is tried on the last quote of the walked
     * list.
     */
    private val last = "هده هي الرسالة الأخيرة"

    /** Opens a list from the drawer and taps the given view of one of its rows. */
    private fun openQuote(main: MainActivity, listId: Int, query: String, row: Int, viewId: Int): AppDriver.AssetQuote {
        // The result is indexed by the tapped row, so row must be below the number of quotes the
        // query matches.
        val expected = AppDriver.openList(main, listId, query)
        AppDriver.openRow(main, row, viewId)
        return expected[row]
    }

    /**
     * Reads the arguments of the back stack's current entry, so it reflects the latest navigation;
     * the !! fail the test with a NullPointerException if there is no current entry or it has no
     * arguments.
     */
    private fun shownArgs(main: MainActivity) =
        ArabromanticquotesDetailFragmentArgs.fromBundle(AppDriver.navController(main).currentBackStackEntry!!.arguments!!)

    /**
     * The whole argument object must match, so category slug, label, text, the fourth argument
     * (which takes the quote's id) and checkFav are all compared before the two TextViews.
     */
    private fun assertShows(main: MainActivity, quote: AppDriver.AssetQuote, checkFav: Int) {
        assertEquals(ArabromanticquotesDetailFragmentArgs(quote.category, quote.label, quote.text, quote.id, checkFav), shownArgs(main))
        assertEquals(quote.text, main.findViewById<TextView>(R.id.text_arabromanticquotes).text.toString())
        assertEquals(quote.label, main.findViewById<TextView>(R.id.text_category).text.toString())
    }

    @Test
    fun tappingARowsTextOrReadButtonOpensThatQuote() {
        val main = AppDriver.start()
        // Rows 1 and 2 are tapped, through both the quote text and the read button; the
        // sub-entries nav4_1, nav3_1 and nav6_4 take the plain category query, and checkFav is 0
        // because none of them is the favourites list.
        assertShows(main, openQuote(main, R.id.nav0, "WHERE c_category = 'friendship' ORDER BY id", 1, R.id.c_arabromanticquotes), 0)
        assertShows(main, openQuote(main, R.id.nav4_1, "WHERE c_category = 'goodbye' ORDER BY id", 2, R.id.read_share_btn), 0)
        assertShows(main, openQuote(main, R.id.nav3_1, "WHERE c_category = 'praise' ORDER BY id", 1, R.id.c_arabromanticquotes), 0)
        assertShows(main, openQuote(main, R.id.nav6_4, "WHERE c_category = 'love' ORDER BY id", 2, R.id.c_arabromanticquotes), 0)
    }

    @Test
    fun detailShowsTheQuoteOverItsCategoryBackground() {
        val main = AppDriver.start()
        // Each category's drawer entry paired with the background drawable its detail screen must
        // show.
        val backgrounds = mapOf(
            R.id.nav0 to R.drawable.friendship, R.id.nav1 to R.drawable.apology, R.id.nav2 to R.drawable.sad,
            R.id.nav3 to R.drawable.praise, R.id.nav4 to R.drawable.goodbye, R.id.nav5 to R.drawable.yearning,
            R.id.nav6 to R.drawable.love,
        )
        for ((list, background) in backgrounds) {
            // The drawable's resource entry name doubles as the category slug in the query:
            // R.drawable.sad gives 'sad'.
            val slug = main.resources.getResourceEntryName(background)
            assertShows(main, openQuote(main, list, "WHERE c_category = '$slug' ORDER BY id", 0, R.id.c_arabromanticquotes), 0)
            // createdFromResId is Robolectric's record of the resource a drawable was loaded from,
            // so the background is checked by resource id, not by pixels.
            val image = main.findViewById<ImageView>(R.id.image_view2).drawable
            assertEquals(background, shadowOf(image).createdFromResId)
        }
    }

    @Test
    fun previousAndNextButtonsWalkTheCategoryAndStopAtItsEnds() {
        val main = AppDriver.start()
        // The expected walk order: every love quote in ascending id.
        val love = AppDriver.asset("WHERE c_category = 'love' ORDER BY id")
        openQuote(main, R.id.nav6, "WHERE c_category = 'love' ORDER BY id", 0, R.id.c_arabromanticquotes)

        // Previous on love[0] gives the first-quote toast and leaves the screen on love[0].
        AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_before)
        assertEquals(first, ShadowToast.getTextOfLatestToast())
        assertShows(main, love[0], 0)

        // One next per remaining quote: with 5 love quotes this is 4 taps, from love[0] to
        // love[4].
        for (quote in love.drop(1)) {
            AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_next)
            assertShows(main, quote, 0)
        }
        // A next past the end gives the last-quote toast and does not move.
        AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_next)
        assertEquals(last, ShadowToast.getTextOfLatestToast())
        assertShows(main, love.last(), 0)

        // Previous from the end goes back one, to love[size - 2]; with a single love quote this
        // index would be -1 and the test would throw.
        AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_before)
        assertShows(main, love[love.size - 2], 0)
    }

    @Test
    fun swipingWalksTheCategoryAndStopsAtItsEnds() {
        val main = AppDriver.start()
        val sad = AppDriver.asset("WHERE c_category = 'sad' ORDER BY id")
        openQuote(main, R.id.nav2, "WHERE c_category = 'sad' ORDER BY id", 0, R.id.c_arabromanticquotes)
        // Looked up again on each call rather than once, so each swipe goes to the view in the
        // layout current after the previous navigation.
        val swipeArea = { main.findViewById<View>(R.id.arabromanticquotes_detail_item) }

        // A 3-pixel move, from 200 to 197, must count as no swipe: the screen stays on sad[0].
        AppDriver.swipe(swipeArea(), 200f, 197f)
        assertShows(main, sad[0], 0)
        // From 100 to 300 acts as previous, here on the first quote, so only the first-quote toast
        // shows; 300 to 100 acts as next.
        AppDriver.swipe(swipeArea(), 100f, 300f)
        assertEquals(first, ShadowToast.getTextOfLatestToast())
        AppDriver.swipe(swipeArea(), 300f, 100f)
        assertShows(main, sad[1], 0)
        AppDriver.swipe(swipeArea(), 100f, 300f)
        assertShows(main, sad[0], 0)
        // Swipes toward next sad.size - 1 times, which from sad[0] lands on sad.last().
        for (quote in sad.drop(1)) AppDriver.swipe(swipeArea(), 300f, 100f)
        // A further swipe past the end gives the last-quote toast and keeps sad.last().
        AppDriver.swipe(swipeArea(), 300f, 100f)
        assertEquals(last, ShadowToast.getTextOfLatestToast())
        assertShows(main, sad.last(), 0)
    }

    @Test
    fun openedFromFavouritesPreviousAndNextWalkTheFavourites() {
        val main = AppDriver.start()
        // Favourites in ascending id, the order in which the detail screen walks them even though
        // the list shows them in descending id.
        val favourites = AppDriver.asset("WHERE isFav = 1 ORDER BY id")
        // Row 0 of the descending list is the highest-id favourite, favourites.last(), and this
        // list passes checkFav 1.
        openQuote(main, R.id.nav_fav, "WHERE isFav = 1 ORDER BY id DESC", 0, R.id.c_arabromanticquotes)
        assertShows(main, favourites.last(), 1)

        // Next from the highest id already hits the end, so the walk runs upward in id.
        AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_next)
        assertEquals(last, ShadowToast.getTextOfLatestToast())
        // Previous steps down through the rest: for favourite ids 4, 7, 9 the screen shows 7, then
        // 4.
        for (quote in favourites.reversed().drop(1)) {
            AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_before)
            assertShows(main, quote, 1)
        }
        // Previous from the lowest-id favourite gives the first-quote toast.
        AppDriver.tapBottomItem(main, R.id.bottom_navigation_details_menu, R.id.nav_bottom_detail_before)
        assertEquals(first, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailArgumentsNeedTheThreeTextsAndDefaultTheRest() {
        // A bundle built with all five arguments reads back equal.
        val bundle = ArabromanticquotesDetailFragmentArgs("love", "حب", "نص", 5, 1).toBundle()
        assertEquals(ArabromanticquotesDetailFragmentArgs("love", "حب", "نص", 5, 1), ArabromanticquotesDetailFragmentArgs.fromBundle(bundle))

        // Without pos and check_fav, fromBundle fills in 1 and 0.
        bundle.remove("pos")
        bundle.remove("check_fav")
        assertEquals(ArabromanticquotesDetailFragmentArgs("love", "حب", "نص", 1, 0), ArabromanticquotesDetailFragmentArgs.fromBundle(bundle))

        // Each of the three text keys is removed in turn from a bundle built with only those three
        // arguments, and fromBundle must throw IllegalArgumentException for any one missing.
        for (required in listOf("category_slug", "category", "arabromanticquotes")) {
            val missing = ArabromanticquotesDetailFragmentArgs("love", "حب", "نص").toBundle().apply { remove(required) }
            assertThrows(IllegalArgumentException::class.java) { ArabromanticquotesDetailFragmentArgs.fromBundle(missing) }
        }
    }
}
