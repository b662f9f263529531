/*
 * Creates the quote list screen's outgoing navigation requests: one to the add screen and one to
 * the detail screen for a chosen quote. The detail request carries the quote, its category and
 * slug, pos defaulting to 1 and check_fav defaulting to 0.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragmentDirections private constructor() {
  private data class ActionNavArabromanticquotesToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    /**
     * Uses this screen's own action to the detail screen, while the 6_5 screen builds the same
     * arguments under a different action ID.
     */
    public override val actionId: Int =
        R.id.action_nav_arabromanticquotes_to_nav_arabromanticquotes_detail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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
     * Wraps only the action ID, so the add screen receives an empty argument Bundle.
     */
    public fun actionArabromanticquotesFragmentToArabromanticquotesAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_arabromanticquotesFragment_to_arabromanticquotesAddFragment)

    public fun actionNavArabromanticquotesToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNavArabromanticquotesToNavArabromanticquotesDetail(categorySlug,
        category, arabromanticquotes, pos, checkFav)
  }
}
