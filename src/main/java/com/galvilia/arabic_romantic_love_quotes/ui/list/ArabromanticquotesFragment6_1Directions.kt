/*
 * Builds the navigation action from this list screen to the quote detail screen. The companion
 * factory returns the private data class typed only as NavDirections. The navigation controller
 * reads actionId and arguments from it.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

@Suppress("NAME_SHADOWING", "UNUSED")
public class ArabromanticquotesFragment6_1Directions private constructor() {
  private data class ActionNav61ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav6_1_to_nav_arabromanticquotes_detail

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
    public fun actionNav61ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0
    ): NavDirections = ActionNav61ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
