/*
 * Builds the navigation action from this list screen to the quote detail destination, carrying
 * category slug, category, quote text, position and a favourite flag. Callers get it only through
 * the companion factory, which hides the concrete class behind NavDirections.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor means this class is never instantiated; it only holds the companion
 * factory.
 */
class ArabromanticquotesFragment2_1Directions private constructor() {
  private data class ActionArabromanticquotesFragment21ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_arabromanticquotesFragment2_1_to_nav_arabromanticquotes_detail

    /**
     * Each read builds a fresh Bundle. Default values are written too, so pos is always set (1
     * unless given) and check_fav is 0 unless given.
     */
    public override val arguments: Bundle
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
    public fun actionArabromanticquotesFragment21ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionArabromanticquotesFragment21ToNavArabromanticquotesDetail(
        categorySlug,
        category,
        arabromanticquotes,
        pos,
        checkFav
    )
  }
}
