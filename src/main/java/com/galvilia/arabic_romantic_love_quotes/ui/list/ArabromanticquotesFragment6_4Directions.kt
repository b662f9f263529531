/*
 * Creates the navigation request from this list screen to the quote detail destination, carrying
 * category slug, category, quote text, position and favourite flag. Callers get it only through
 * the companion factory, typed as NavDirections.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

@Suppress("CanBeParameter", "RedundantSuppression")
class ArabromanticquotesFragment6_4Directions private constructor() {
  private data class ActionNav64ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav6_4_to_nav_arabromanticquotes_detail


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
    public fun actionNav64ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav64ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
