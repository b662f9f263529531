/*
 * Builds a navigation action from this list screen to the quote detail screen, packing category,
 * quote text, position and favorite flag into a Bundle the navigation library passes on.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment3_1Directions private constructor() {
  private data class ActionNav31ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav3_1_to_nav_arabromanticquotes_detail

    /**
     * Builds a fresh Bundle on each read; these keys must match the names the destination reads,
     * or the values arrive missing.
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
     * This is the only way callers can create the action, since the class is private; omitting pos
     * and checkFav sends 1 and 0.
     */
    public fun actionNav31ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav31ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
