/*
 * Builds the navigation request that moves from this list screen to the quote detail destination.
 * The companion factory wraps the category slug, category name, quote text, position and favourite
 * flag in a private data class. That class reports the fixed action id and packs the five values
 * into a Bundle under snake_case keys.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ArabromanticquotesFragment5_3Directions private constructor() {
    private data class ActionNav53ToNavArabromanticquotesDetail(
        val categorySlug: String,
        val category: String,
        val arabromanticquotes: String,
        val pos: Int = 1,
        val checkFav: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav5_3_to_nav_arabromanticquotes_detail

        /**
         * Each read builds a new Bundle, so editing one returned Bundle never changes a later one.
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

    public companion object {
        /**
         * Omitted arguments default to pos 1 and checkFav 0. The return type is the NavDirections
         * interface, so callers never see the private class.
         */
        fun actionNav53ToNavArabromanticquotesDetail(
            categorySlug: String,
            category: String,
            arabromanticquotes: String,
            pos: Int = 1,
            checkFav: Int = 0
        ):
                NavDirections =
            ActionNav53ToNavArabromanticquotesDetail(
                categorySlug,
                category,
                arabromanticquotes,
                pos,
                checkFav
            )
    }
}
