/*
 * Packages a selected quote and its category into a navigation request toward the detail screen.
 * Only the companion factory can create one, because both constructors are private. Callers see
 * the result only as NavDirections, whose actionId and arguments the navigation controller reads.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesFragment6_5Directions private constructor() {
  private data class ActionNav65ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav6_5_to_nav_arabromanticquotes_detail

    /**
     * Builds a new Bundle on every read. The keys use snake_case, such as "check_fav", so they
     * must match the names the detail destination reads.
     */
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
    public fun actionNav65ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav65ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
