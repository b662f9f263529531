package com.galvilia.arabic_romantic_love_quotes

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app the way a user starts it: from the manifest's launcher entry. */
object AppDriver {

    /** Starts the launcher activity, lets the splash delay pass and returns the MainActivity it opened. */
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        check(splash.isFinishing) { "the splash did not finish" }
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Room answers on its own threads: runs the main looper until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** The quote texts and labels of the visible list's rows. */
    fun rows(activity: Activity): List<Pair<String, String>> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_arabromanticquotess_ads)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.c_arabromanticquotes) != null }
            .map {
                it.findViewById<TextView>(R.id.c_arabromanticquotes).text.toString() to
                    it.findViewById<TextView>(R.id.c_category).text.toString()
            }
    }

    /** The quotes of one category as the packaged asset holds them, in id order. */
    fun assetQuotes(category: String): List<Pair<String, String>> {
        val db = SQLiteDatabase.openDatabase(
            "../src/main/assets/database/arabromanticquotes.db", null, SQLiteDatabase.OPEN_READONLY
        )
        return db.use {
            it.rawQuery(
                "SELECT c_arabromanticquotes, c_arabromanticquotes_catlb FROM arabromanticquotes WHERE c_category = ? ORDER BY id",
                arrayOf(category)
            ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList() }
        }
    }
}
