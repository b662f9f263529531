/*
 * Packs a category slug, category, quote text, position and favourite flag into the Bundle that
 * the Navigation component hands to the quotes detail destination.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
public class ArabromanticquotesFragment5_2Directions private constructor() {
  private data class ActionNav52ToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav5_2_to_nav_arabromanticquotes_detail

    /**
     * Rebuilt on every read, and its keys must match the names the detail destination reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("category_slug", this.categorySlug)
        result.putString("category", this.category)
        result.putString("arabromanticquotes", this.arabromanticquotes)
        // An omitted pos becomes 1 and an omitted checkFav becomes 0.
        result.putInt("pos", this.pos)
        result.putInt("check_fav", this.checkFav)
        return result
      }
  }

  public companion object {
    /**
     * Returns only NavDirections, which keeps the data class private.
     */
    public fun actionNav52ToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNav52ToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)
  }
}
