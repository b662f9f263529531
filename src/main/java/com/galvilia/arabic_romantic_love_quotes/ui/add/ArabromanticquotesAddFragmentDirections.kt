/*
 * Builds the navigation action from the add screen to the quote list, packing a tag string into
 * the argument bundle under the key "tag".
 */
package com.galvilia.arabic_romantic_love_quotes.ui.add

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galvilia.arabic_romantic_love_quotes.R

class ArabromanticquotesAddFragmentDirections private constructor() {
  private data class ActionArabromanticquotesAddFragmentToArabromanticquotesFragment(
    val tag: String = "Promotion"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_arabromanticquotesAddFragment_to_arabromanticquotesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    /**
     * Callers that pass no tag get the default value set here, which matches the default in the
     * data class.
     */
    fun actionArabromanticquotesAddFragmentToArabromanticquotesFragment(tag: String =
        "Promotion"): NavDirections =
        ActionArabromanticquotesAddFragmentToArabromanticquotesFragment(tag)
  }
}
