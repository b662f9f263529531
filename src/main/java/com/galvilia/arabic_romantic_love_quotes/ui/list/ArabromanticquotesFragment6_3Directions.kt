/*
 * Builds the navigation request from this list screen to the quote detail screen, carrying
 * category slug, category, quote text, position and favourite flag as Bundle arguments.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment6_3Directions private constructor() {
  /**
   * Kept private so callers only see the NavDirections interface returned by the companion
   * factory.
   */
  private data class ActionNav63ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav6_3_to_nav_arabromanticquotes_detail

    /**
     * Each read builds a new Bundle, and keys are snake_case strings, so checkFav is stored under
     * "check_fav".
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
    /**
     * When omitted, pos defaults to 1 and checkFav to 0.
     */
    public fun actionNav63ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav63ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
