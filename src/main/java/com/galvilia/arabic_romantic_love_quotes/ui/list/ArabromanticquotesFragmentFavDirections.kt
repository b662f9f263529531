/*
 * Builds the navigation action from the favourites screen to the quote detail screen. The
 * companion factory wraps its five values in a private NavDirections data class, so callers only
 * ever see the interface. The arguments getter copies those values into a new Bundle under
 * snake_case keys each time it is read.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

public class ArabromanticquotesFragmentFavDirections private constructor() {
  private data class ActionNavFavToNavArabromanticquotesDetail(
    public val categorySlug: String,
    public val category: String,
    public val arabromanticquotes: String,
    public val pos: Int = 1,
    public val checkFav: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_fav_to_nav_arabromanticquotes_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_slug", this.categorySlug)
        result.putString("category", this.category)
        result.putString("arabromanticquotes", this.arabromanticquotes)
        // When the caller omits them, pos is sent as 1 and check_fav as 0, so the destination
        // always receives both integers.
        result.putInt("pos", this.pos)
        result.putInt("check_fav", this.checkFav)
        return result
      }
  }

  public companion object {
    public fun actionNavFavToNavArabromanticquotesDetail(
      categorySlug: String,
      category: String,
      arabromanticquotes: String,
      pos: Int = 1,
      checkFav: Int = 0,
    ): NavDirections = ActionNavFavToNavArabromanticquotesDetail(categorySlug, category,
        arabromanticquotes, pos, checkFav)}
}
