/*
 * Drives the app under Robolectric as a user would: it starts from the launcher, waits, taps
 * drawer and bottom-bar items, swipes rows and reads the visible list. Robolectric runs the main
 * looper only when told, so nearly every action is followed by idling it, and waitFor also polls
 * to cover Room's background threads. Data checks read SQLite files directly, both the packaged
 * asset and the database the app built, through one shared SELECT prefix into AssetQuote values.
 * Tests can then compare what a screen shows with what the files hold, row for row.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app the way a user starts it: from the manifest's launcher entry. */
object AppDriver {

    /** Starts the launcher activity, lets the splash delay pass and returns the MainActivity it opened. */
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, and the !! throws if the
        // package has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Advances the looper clock by 1500 ms so the splash's delayed work runs and it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        check(splash.isFinishing) { "the splash did not finish" }
        // The intent the splash fired is reused to build MainActivity, so any extras it set reach
        // the new activity.
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Room answers on its own threads: runs the main looper until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        // The 10-second limit is wall-clock time; each round idles the main looper, tests the
        // condition, then sleeps 10 ms so background threads can progress, and check throws
        // IllegalStateException on timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    fun navController(main: MainActivity): NavController = main.findNavController(R.id.nav_host_fragment)

    /** The row views of the visible list (ad rows left out). */
    fun rowViews(activity: Activity): List<View> {
        // Only attached children are read, so rows scrolled out of view are not included; ad rows
        // are dropped because they lack the quote text view.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_arabromanticquotess_ads)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.c_arabromanticquotes) != null }
    }

    /** The quote texts and labels of the visible list's rows. */
    fun rows(activity: Activity): List<Pair<String, String>> = rowViews(activity).map {
        it.findViewById<TextView>(R.id.c_arabromanticquotes).text.toString() to
            it.findViewById<TextView>(R.id.c_category).text.toString()
    }

    /** Opens the drawer and taps the item with this id, then waits for its list when it has one. */
    fun pickDrawerItem(main: MainActivity, itemId: Int) {
        // Idling after opening lays out the menu views so the item can be found; first throws
        // NoSuchElementException if no menu item has this id.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        shadowOf(Looper.getMainLooper()).idle()
        descendants(main.findViewById<NavigationView>(R.id.nav_view))
            .filterIsInstance<NavigationMenuItemView>().first { it.itemData.itemId == itemId }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the given view of a visible row and waits for the detail screen it opens. */
    fun openRow(main: MainActivity, row: Int, viewId: Int) {
        // The row index counts visible rows only, not adapter positions.
        rowViews(main)[row].findViewById<View>(viewId).performClick()
        waitFor { navController(main).currentDestination!!.id == R.id.nav_arabromanticquotes_detail }
    }

    /** Opens a list from the drawer and waits until it shows the asset rows the query selects, which it returns. */
    fun openList(main: MainActivity, itemId: Int, query: String): List<AssetQuote> {
        pickDrawerItem(main, itemId)
        val expected = asset(query)
        // The wait ends only when the screen shows the same rows in the same order, so the query
        // must order them as the screen does.
        waitFor { rows(main) == expected.map { it.text to it.label } }
        return expected
    }

    /** Taps the item with this id on the visible bottom bar. */
    fun tapBottomItem(activity: Activity, barId: Int, itemId: Int) {
        descendants(activity.findViewById<BottomNavigationView>(barId))
            .filterIsInstance<NavigationBarItemView>().first { it.itemData?.itemId == itemId }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric draws no frames, and a drawer slides in draw passes: run them here.
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // 60 steps of 16 ms give about 960 ms of simulated frames, with computeScroll called on
        // each step so the drawer animation settles.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
        }
    }

    /** A horizontal swipe on the view, from one x to the other. */
    fun swipe(view: View, fromX: Float, toX: Float) {
        // Down and up come 100 ms apart at y = 100 with no move events in between.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 100f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags the row at this index leftwards across most of the list's width, as a swipe. */
    fun swipeRowLeft(activity: Activity, index: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_arabromanticquotess_ads)
        val row = rowViews(activity)[index]
        // Vertical middle of the row; the drag starts at 90% of the list width, and each of the
        // ten moves shifts 8% further left. For a width of 1000, the moves run from 820 to 100 and
        // the up lands at 100.
        val y = row.top + row.height / 2f
        val start = list.width * 0.9f
        var time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, start, y, 0))
        for (step in 1..10) {
            time += 16
            // Advancing the clock 16 ms between moves lets the touch helper see a paced drag
            // rather than one jump.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, start - step * list.width * 0.08f, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, start - list.width * 0.8f, y, 0))
        // The final second lets the removal animation and its callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The text of the snackbar on screen, if one shows. */
    fun snackbarText(activity: Activity): String? =
        descendants(activity.window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text }
            .map { (it as TextView).text.toString() }.lastOrNull()

    /** Rows of the app's own database (the one Room made on first start) that a query selects. */
    fun appDatabase(query: String, vararg args: String): List<AssetQuote> =
        read(RuntimeEnvironment.getApplication().getDatabasePath("arabromanticquotes_database").path, query, args)

    /**
     * Lists the view itself, then every descendant in depth-first pre-order.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** Rows of the packaged asset (text, label, id, isFav) that a query selects. */
    fun asset(query: String, vararg args: String): List<AssetQuote> =
        read("../src/main/assets/database/arabromanticquotes.db", query, args)

    /**
     * The query text is appended after the FROM clause, so it must begin with WHERE or ORDER BY,
     * and args bind its ? placeholders; use closes the cursor and the database. The column order
     * maps to AssetQuote's fields, and generateSequence stops at the first null, when the cursor
     * runs out.
     */
    private fun read(path: String, query: String, args: Array<out String>): List<AssetQuote> {
        val db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
        return db.use {
            it.rawQuery(
                "SELECT c_arabromanticquotes, c_arabromanticquotes_catlb, id, isFav, c_category FROM arabromanticquotes $query", args
            ).use { c ->
                generateSequence { if (c.moveToNext()) AssetQuote(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3), c.getString(4)) else null }.toList()
            }
        }
    }

    /** The quotes of one category as the packaged asset holds them, in id order. */
    fun assetQuotes(category: String): List<Pair<String, String>> =
        asset("WHERE c_category = ? ORDER BY id", category).map { it.text to it.label }

    /**
     * As a data class, AssetQuote compares by value, so row lists from the screen, the asset and
     * the database can be compared directly.
     */
    data class AssetQuote(val text: String, val label: String, val id: Int, val isFav: Int, val category: String)
}
