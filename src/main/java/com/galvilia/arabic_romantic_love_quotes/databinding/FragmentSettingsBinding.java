/*
 * Holds typed references to the two required views of fragment_settings, a SwitchCompat and a save
 * button. inflate builds the layout and passes the root to bind, which finds the switch and then
 * the button, throwing a NullPointerException that names the first missing id.
 */
package com.galvilia.arabic_romantic_love_quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvilia.arabic_romantic_love_quotes.R;

/**
 * Binding for the fragment_settings layout: a LinearLayout root holding the reading-mode switch
 * and the save button.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompat SwitchCompat; its checked state is read and set through isChecked.
   */
  @NonNull
  public final SwitchCompat readingMode;

  @NonNull
  public final Button fbSave;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat readingMode,
      @NonNull Button fbSave) {
    this.rootView = rootView;
    this.readingMode = readingMode;
    this.fbSave = fbSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // Attached before bind runs, so a failing lookup still leaves the root in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: a missing child breaks past the return straight to the throw below.
    missingId: {
      id = R.id.reading_mode;
      SwitchCompat readingMode = ViewBindings.findChildViewById(rootView, id);
      if (readingMode == null) {
        break missingId;
      }

      id = R.id.fb_save;
      Button fbSave = ViewBindings.findChildViewById(rootView, id);
      if (fbSave == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, readingMode, fbSave);
    }
    // getResourceName turns the numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
