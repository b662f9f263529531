/*
 * Builds navigation directions from the list screen to the detail screen: a caller passes the
 * category and quote strings, plus an optional position and favorite flag, and gets back a
 * NavDirections whose action id and argument Bundle drive the navigation.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment4Directions private constructor() {
  public companion object {
    public fun actionNav4ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav4ToNavArabromanticquotesDetail(
      categorySlug = categorySlug,
      category = category,
      arabromanticquotes = arabromanticquotes,
      pos = pos,
      checkFav = checkFav
    )
  }

  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionNav4ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav4_to_nav_arabromanticquotes_detail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putString("category_slug", this.categorySlug)
        result.putString("category", this.category)
        result.putString("arabromanticquotes", this.arabromanticquotes)
        // These keys must match the detail destination's argument names; omitted values arrive as
        // pos 1 and check_fav 0.
        result.putInt("pos", this.pos)
        result.putInt("check_fav", this.checkFav)
        return result
      }
  }
}
