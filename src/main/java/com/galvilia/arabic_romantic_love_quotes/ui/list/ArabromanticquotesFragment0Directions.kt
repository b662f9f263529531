/*
 * Builds the navigation step from the list screen to the quotes detail screen. The companion
 * factory wraps its values in a private data class, whose actionId names the action and whose
 * arguments getter packs the values into a Bundle under fixed string keys.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment0Directions private constructor() {
    private data class ActionNav0ToNavArabromanticquotesDetail(
        val categorySlug: String,
        val category: String,
        val arabromanticquotes: String,
        val pos: Int = 1,
        val checkFav: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav0_to_nav_arabromanticquotes_detail


        /**
         * A new Bundle is built on each read. The receiving screen must read these same key names;
         * with the defaults, pos is 1 and check_fav is 0.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("category_slug", this.categorySlug)
                result.putString("category", this.category)
                result.putString("arabromanticquotes", this.arabromanticquotes)
                result.putInt("pos", this.pos)
                result.putInt("check_fav", this.checkFav)
                return result
            }
    }

    companion object {
        /**
         * Callers get only the NavDirections interface. If pos or checkFav is left out, it becomes
         * 1 or 0.
         */
        fun actionNav0ToNavArabromanticquotesDetail(
            categorySlug: String,
            category: String,
            arabromanticquotes: String,
            pos: Int = 1,
            checkFav: Int = 0
        ): NavDirections =
            ActionNav0ToNavArabromanticquotesDetail(categorySlug, category,
                    arabromanticquotes, pos,
            checkFav)
    }
}
