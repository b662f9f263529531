/*
 * Builds the navigation action that takes a category slug, category name, quote text, position and
 * favourite flag from this list screen to the detail screen. The companion factory hands it back
 * as a plain NavDirections, and its arguments are packed into a fresh Bundle each time they are
 * read.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment2Directions private constructor() {
  private data class ActionNav2ToNavArabromanticquotesDetail(
    val categorySlug: String,
    val category: String,
    val arabromanticquotes: String,
    val pos: Int = 1,
    val checkFav: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav2_to_nav_arabromanticquotes_detail

    /**
     * A new Bundle is built on every read. Some keys differ from the property names: categorySlug
     * is stored as "category_slug" and checkFav as "check_fav".
     */
    override val arguments: Bundle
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

  companion object {
    /**
     * Leaving out pos and checkFav sends 1 and 0.
     */
    public fun actionNav2ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav2ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
