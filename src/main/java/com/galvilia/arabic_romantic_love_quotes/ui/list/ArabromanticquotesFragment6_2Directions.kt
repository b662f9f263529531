/*
 * Builds the navigation action that leads from the 6_2 list screen to the quote detail screen,
 * carrying the chosen quote and its category. Callers use the companion factory, which hides the
 * private data class behind NavDirections, and the navigation component then reads actionId and
 * arguments.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment6_2Directions private constructor() {
  private data class ActionNav62ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav6_2_to_nav_arabromanticquotes_detail

    /**
     * A new Bundle is built on each read, with snake_case keys, so checkFav is stored under
     * check_fav.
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
     * When pos and checkFav are left out, they default to 1 and 0.
     */
    public fun actionNav62ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav62ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
