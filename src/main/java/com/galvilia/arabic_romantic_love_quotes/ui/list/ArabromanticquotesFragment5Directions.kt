/*
 * Creates navigation directions to the quotes detail screen. The companion factory wraps the
 * caller's values in a private data class, whose arguments getter writes them into a Bundle under
 * fixed string keys that the receiving screen must read with the same names.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment5Directions private constructor() {
    private data class ActionNav5ToNavArabromanticquotesDetail(
        val categorySlug: String,
        val category: String,
        val arabromanticquotes: String,
        val pos: Int = 1,
        val checkFav: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav5_to_nav_arabromanticquotes_detail

        /**
         * Builds a new Bundle on each read; when the caller omits them, pos defaults to 1 and
         * check_fav to 0.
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
        fun actionNav5ToNavArabromanticquotesDetail(
            categorySlug: String,
            category: String,
            arabromanticquotes: String,
            pos: Int = 1,
            checkFav: Int = 0,
        ): NavDirections = ActionNav5ToNavArabromanticquotesDetail(categorySlug, category,
                arabromanticquotes, pos, checkFav)
    }
}
