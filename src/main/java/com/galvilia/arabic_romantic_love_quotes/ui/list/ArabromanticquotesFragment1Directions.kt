/*
 * Builds the navigation action from the first list screen to the quote detail screen, packing
 * category slug, category name, quote text, position and favourite flag into a Bundle. Callers go
 * through the companion factory, since the data class and constructor are private, and the
 * navigation framework reads actionId and arguments from the returned NavDirections.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment1Directions private constructor() {
  private data class ActionNav1ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav1_to_nav_arabromanticquotes_detail

    /**
     * A new Bundle is built on every read. Keys are looked up by exact string, so checkFav is read
     * back under "check_fav" and categorySlug under "category_slug".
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
    public fun actionNav1ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav1ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
