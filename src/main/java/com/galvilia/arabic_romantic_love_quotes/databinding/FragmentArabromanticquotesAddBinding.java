/*
 * Holds typed references to the two required views of fragment_arabromanticquotes_add. inflate
 * builds the layout and passes the root to bind, which looks up the text field and then the save
 * button, throwing a NullPointerException that names the first id it cannot find.
 */
package com.galvilia.arabic_romantic_love_quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvilia.arabic_romantic_love_quotes.R;

/**
 * Binding for the fragment_arabromanticquotes_add layout: a LinearLayout root holding the text
 * field and the save button.
 */
public final class FragmentArabromanticquotesAddBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newArabromanticquotes;

  @NonNull
  public final Button fbSave;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private FragmentArabromanticquotesAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newArabromanticquotes, @NonNull Button fbSave) {
    this.rootView = rootView;
    this.newArabromanticquotes = newArabromanticquotes;
    this.fbSave = fbSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArabromanticquotesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArabromanticquotesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_arabromanticquotes_add, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArabromanticquotesAddBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    // Labeled block: a missing child breaks past the return straight to the throw below.
    missingId: {
      // Lookups run in a fixed order; if both views are missing, only the text field's id is
      // reported.
      id = R.id.new_arabromanticquotes;
      EditText newArabromanticquotes = ViewBindings.findChildViewById(rootView, id);
      if (newArabromanticquotes == null) {
        break missingId;
      }

      id = R.id.fb_save;
      Button fbSave = ViewBindings.findChildViewById(rootView, id);
      if (fbSave == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentArabromanticquotesAddBinding((LinearLayout) rootView,
          newArabromanticquotes, fbSave);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
