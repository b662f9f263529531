/*
 * Starts the app, waits until the list shows rows, then prints the action-bar title and each
 * visible row as [label] quote; apart from those waits and the non-null action bar, nothing is
 * asserted.
 */
package com.galvilia.arabic_romantic_love_quotes

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, run by the README's start command: launches the manifest's
 * launcher activity, waits out the splash and prints what MainActivity shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val main = AppDriver.start()
        AppDriver.waitFor { AppDriver.rows(main).isNotEmpty() }
        println("Title: " + main.supportActionBar!!.title)
        AppDriver.rows(main).forEach { (quote, label) -> println("[$label] $quote") }
    }
}
