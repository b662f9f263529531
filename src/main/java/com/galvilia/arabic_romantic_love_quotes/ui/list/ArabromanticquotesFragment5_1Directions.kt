/*
 * Builds the navigation action from this list screen to the quote detail screen, carrying category
 * and quote strings, a position and a favourite flag. Callers get it from the companion factory,
 * and the navigation component reads its action id and argument Bundle.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment5_1Directions private constructor() {
  private data class ActionNav51ToNavArabromanticquotesDetail(
    val categorySlug: String,
    val category: String,
    val arabromanticquotes: String,
    val pos: Int = 1,
    val checkFav: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav5_1_to_nav_arabromanticquotes_detail

    /**
     * A new Bundle is built on each read, and its keys must match the argument names the detail
     * screen reads.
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
     * Omitted arguments become pos 1 and checkFav 0.
     */
    public fun actionNav51ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0
    ): NavDirections = ActionNav51ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
