/*
 * Builds the navigation action that carries a quote's slug, category, text, position and favourite
 * flag to the detail destination. Callers get it from the companion factory as NavDirections, and
 * the arguments getter packs those fields into a Bundle.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor means only the companion factory is used.
 */
class ArabromanticquotesFragment6Directions private constructor() {
    private data class ActionNav6ToNavArabromanticquotesDetail(
        public val categorySlug: String,
        public val category: String,
        public val arabromanticquotes: String,
        public val pos: Int = 1,
        public val checkFav: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_nav6_to_nav_arabromanticquotes_detail

        public override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle.
                val result = Bundle()
                // The receiving destination must read these exact keys.
                result.putString("category_slug", this.categorySlug)
                result.putString("category", this.category)
                result.putString("arabromanticquotes", this.arabromanticquotes)
                // Omitted values arrive as pos 1 and check_fav 0.
                result.putInt("pos", this.pos)
                result.putInt("check_fav", this.checkFav)
                return result
            }
    }

    public companion object {
        public fun actionNav6ToNavArabromanticquotesDetail(
            categorySlug: String,
            category: String,
            arabromanticquotes: String,
            pos: Int = 1,
            checkFav: Int = 0,
        ): NavDirections = ActionNav6ToNavArabromanticquotesDetail(categorySlug,
            category, arabromanticquotes, pos, checkFav)
    }
}
