/*
 * Builds the two navigation actions that leave the detail screen, each as a NavDirections that
 * pairs an action id with a Bundle of arguments. Callers reach them only through the companion
 * functions, because the outer constructor and both data classes are private. One action carries a
 * single tag string, and the other, the self action, carries the same five keys that the detail
 * argument class reads.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesDetailFragmentDirections private constructor() {
    /**
     * The arguments getter builds a new Bundle on every read, so edits to a returned Bundle do not
     * change the action.
     */
    private data class ActionNavArabromanticquotesDetailToNavArabromanticquotes(
            val tag: String = "Promotion"
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_arabromanticquotes_detail_to_nav_arabromanticquotes

        override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            return result
        }
    }

    /**
     * Its keys and defaults must match the detail argument class, whose fromBundle reads this
     * Bundle; leaving out pos still writes 1.
     */
    private data class ActionNavArabromanticquotesDetailSelf(
            val categorySlug: String,
            val category: String,
            val arabromanticquotes: String,
            val pos: Int = 1,
            val checkFav: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_arabromanticquotes_detail_self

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
         * The tag defaults to "Promotion" both here and in the data class.
         */
        fun actionNavArabromanticquotesDetailToNavArabromanticquotes(tag: String = "Promotion"):
                NavDirections = ActionNavArabromanticquotesDetailToNavArabromanticquotes(tag)

        fun actionNavArabromanticquotesDetailSelf(
                categorySlug: String,
                category: String,
                arabromanticquotes: String,
                pos: Int = 1,
                checkFav: Int = 0
        ): NavDirections = ActionNavArabromanticquotesDetailSelf(
            categorySlug,
            category,
            arabromanticquotes,
            pos,
            checkFav
    )
    }
}
