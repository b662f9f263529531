/*
 * Builds the navigation action from the settings screen to the quotes list. It carries a single
 * tag string that defaults to "Promotion" when the caller passes none. The factory returns the
 * private data class only as NavDirections, and its arguments getter creates a new Bundle holding
 * the tag on every read.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvilia.arabic_romantic_love_quotes.R

public class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToNavArabromanticquotes(
    public val tag: String = "Promotion",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsFragment_to_nav_arabromanticquotes

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  public companion object {
    public fun actionSettingsFragmentToNavArabromanticquotes(tag: String = "Promotion"):
        NavDirections = ActionSettingsFragmentToNavArabromanticquotes(tag)}
}
