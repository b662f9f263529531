/*
 * Holds the quote list screen's single "tag" argument, which defaults to "Promotion". It converts
 * the argument to and from a Bundle or a SavedStateHandle, so the same value can be passed by
 * navigation or restored from saved state.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArabromanticquotesFragmentArgs(
  public val tag: String = "Promotion",
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArabromanticquotesFragmentArgs {
      // Points the Bundle at this class's loader before reading, which unparcelling app-defined
      // values needs.
      bundle.setClassLoader(ArabromanticquotesFragmentArgs::class.java.classLoader)
      val __tag : String
      // An absent key yields "Promotion", but a key that is present with a null value throws
      // IllegalArgumentException, so callers cannot pass null explicitly.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag") ?:
            throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
      } else {
        __tag = "Promotion"
      }
      return ArabromanticquotesFragmentArgs(__tag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArabromanticquotesFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        __tag = "Promotion"
      }
      return ArabromanticquotesFragmentArgs(__tag)
    }
  }
}
