/*
 * Builds the navigation action from the list screen to the detail screen, packing the category
 * slug, category, quote text, position and favourite flag into a Bundle.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor means callers get the action only through the companion factory.
 */
class ArabromanticquotesFragment2_2Directions private constructor() {
  private data class ActionArabromanticquotesFragment22ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_arabromanticquotesFragment2_2_to_nav_arabromanticquotes_detail

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle do not reach later
     * ones.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_slug", this.categorySlug)
        result.putString("category", this.category)
        result.putString("arabromanticquotes", this.arabromanticquotes)
        // If the caller leaves them out, pos is 1 and check_fav is 0.
        result.putInt("pos", this.pos)
        result.putInt("check_fav", this.checkFav)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private data class typed as NavDirections.
     */
    public fun actionArabromanticquotesFragment22ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionArabromanticquotesFragment22ToNavArabromanticquotesDetail(categorySlug,
        category, arabromanticquotes, pos, checkFav)
  }
}
