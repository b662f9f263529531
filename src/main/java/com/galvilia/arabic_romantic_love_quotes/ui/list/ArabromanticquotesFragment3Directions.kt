/*
 * Builds the navigation action from the nav3 screen to the quote detail screen, carrying slug,
 * category, quote text, position and favourite flag. Callers reach it only through the companion
 * factory, which hides the data class behind NavDirections so navigation reads just actionId and
 * arguments.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class ArabromanticquotesFragment3Directions private constructor() {
    private data class ActionNav3ToNavArabromanticquotesDetail(
        val categorySlug: String,
        val category: String,
        val arabromanticquotes: String,
        val pos: Int = 1,
        val checkFav: Int = 0
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_nav3_to_nav_arabromanticquotes_detail

        /**
         * Each read builds a new Bundle; the snake_case keys such as "check_fav" must match what
         * the destination reads.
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
         * Omitting pos and checkFav sends 1 and 0.
         */
        public fun actionNav3ToNavArabromanticquotesDetail(
            categorySlug: String,
            category: String,
            arabromanticquotes: String,
            pos: Int = 1,
            checkFav: Int = 0
        ): NavDirections = ActionNav3ToNavArabromanticquotesDetail(categorySlug, category,
            arabromanticquotes, pos, checkFav)
    }
}
