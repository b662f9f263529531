/*
 * Checks that MainActivity first shows the love category: once as many rows as love asset quotes
 * are shown, the title must be title_love and the rows must equal assetQuotes("love") in order.
 */
package com.galvilia.arabic_romantic_love_quotes

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainActivityWithTheLoveQuotes() {
        val main = AppDriver.start()
        val expected = AppDriver.assetQuotes("love")

        AppDriver.waitFor { AppDriver.rows(main).size == expected.size }

        assertEquals(main.getString(R.string.title_love), main.supportActionBar!!.title)
        assertEquals(expected, AppDriver.rows(main))
    }
}
