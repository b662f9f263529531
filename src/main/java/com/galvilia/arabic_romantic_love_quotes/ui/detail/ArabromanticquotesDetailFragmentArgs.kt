/*
 * Carries the five arguments of the detail screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write all five keys,
 * and fromBundle and fromSavedStateHandle read them back, so the key strings must match on both
 * sides. The three strings are required and non-null, while pos and checkFav fall back to 1 and 0
 * when their keys are absent. A missing or null required string makes either reader throw
 * IllegalArgumentException.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults 1 and 0 repeat the fallbacks in both readers, so changing one without the others
 * makes a read of a Bundle or handle that lacks those keys disagree with a freshly built instance.
 */
data class ArabromanticquotesDetailFragmentArgs(
        val categorySlug: String,
        val category: String,
        val arabromanticquotes: String,
        val pos: Int = 1,
        val checkFav: Int = 0
) : NavArgs {
    /**
     * Writes every field, defaulted ones included, so fromBundle on the result gives an equal
     * instance; for example pos 3 and checkFav 1 come back as 3 and 1, not as the defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("category_slug", this.categorySlug)
        result.putString("category", this.category)
        result.putString("arabromanticquotes", this.arabromanticquotes)
        result.putInt("pos", this.pos)
        result.putInt("check_fav", this.checkFav)
        return result
    }

    /**
     * Uses the same keys as toBundle, and fromSavedStateHandle reads them back, so renaming a key
     * here needs the same change in that reader.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("category_slug", this.categorySlug)
        result.set("category", this.category)
        result.set("arabromanticquotes", this.arabromanticquotes)
        result.set("pos", this.pos)
        result.set("check_fav", this.checkFav)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArabromanticquotesDetailFragmentArgs {
            // Sets the class loader on the Bundle before any value is read from it.
            bundle.setClassLoader(ArabromanticquotesDetailFragmentArgs::class.java.classLoader)
            val __categorySlug : String?
            if (bundle.containsKey("category_slug")) {
                __categorySlug = bundle.getString("category_slug")
                if (__categorySlug == null) {
                    throw IllegalArgumentException("Argument \"category_slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_slug\" is missing and does not have an android:defaultValue")
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __arabromanticquotes : String?
            if (bundle.containsKey("arabromanticquotes")) {
                __arabromanticquotes = bundle.getString("arabromanticquotes")
                if (__arabromanticquotes == null) {
                    throw IllegalArgumentException("Argument \"arabromanticquotes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arabromanticquotes\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check is what turns an absent pos into 1; getInt alone would return
            // 0 for a missing key.
            val __pos : Int = if (bundle.containsKey("pos")) {
                bundle.getInt("pos")
            } else {
                1
            }
            // Here the fallback equals getInt's own 0 for a missing key, but the check keeps
            // checkFav handled the same way as pos.
            val __checkFav : Int = if (bundle.containsKey("check_fav")) {
                bundle.getInt("check_fav")
            } else {
                0
            }
            // These !! assertions cannot fail, because each null case has already thrown above.
            return ArabromanticquotesDetailFragmentArgs(__categorySlug!!, __category!!, __arabromanticquotes!!,
                    __pos, __checkFav)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ArabromanticquotesDetailFragmentArgs {
            // Reads the same keys as fromBundle, but a handle can store null under an integer key,
            // so pos and checkFav get their own null checks below.
            val __categorySlug : String?
            if (savedStateHandle.contains("category_slug")) {
                __categorySlug = savedStateHandle["category_slug"]
                if (__categorySlug == null) {
                    throw IllegalArgumentException("Argument \"category_slug\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category_slug\" is missing and does not have an android:defaultValue")
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __arabromanticquotes : String?
            if (savedStateHandle.contains("arabromanticquotes")) {
                __arabromanticquotes = savedStateHandle["arabromanticquotes"]
                if (__arabromanticquotes == null) {
                    throw IllegalArgumentException("Argument \"arabromanticquotes\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arabromanticquotes\" is missing and does not have an android:defaultValue")
            }
            val __pos : Int
            if (savedStateHandle.contains("pos")) {
                // A present key that maps to null throws rather than falling back to 1; only an
                // absent key gets the default.
                __pos = savedStateHandle.get<Int>("pos")
                        ?: throw IllegalArgumentException("Argument \"pos\" of type integer does not support null values")
            } else {
                __pos = 1
            }
            val __checkFav : Int
            if (savedStateHandle.contains("check_fav")) {
                __checkFav = savedStateHandle.get<Int>("check_fav")
                        ?: throw IllegalArgumentException("Argument \"check_fav\" of type integer does not support null values")
            } else {
                __checkFav = 0
            }
            return ArabromanticquotesDetailFragmentArgs(__categorySlug!!, __category!!, __arabromanticquotes!!,
                    __pos, __checkFav)
        }
    }
}
