/*
 * Packs a category, quote text, position and favourite flag into a navigation request for the
 * quote detail action.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
public class ArabromanticquotesFragment4_1Directions private constructor() {
  private data class ActionNav41ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav4_1_to_nav_arabromanticquotes_detail

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share one; keys are snake_case,
        // not the property names.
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
     * Omitting pos or checkFav sends 1 and 0; the private data class is exposed only as
     * NavDirections.
     */
    public fun actionNav41ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav41ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
