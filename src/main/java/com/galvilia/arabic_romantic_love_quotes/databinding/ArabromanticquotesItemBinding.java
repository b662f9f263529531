/*
 * Holds typed references to the views of one quote row, so code that fills the row needs no
 * lookups of its own. inflate builds the row from arabromanticquotes_item and passes it to bind,
 * which looks up each required child by id in a fixed order, stops at the first one that is
 * missing and throws with that id's resource name. The root LinearLayout is also the
 * arabromanticquotesRow field, so both point to the same view. Instances come only from inflate or
 * bind, since the constructor is private.
 */
package com.galvilia.arabic_romantic_love_quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvilia.arabic_romantic_love_quotes.R;

/**
 * Binding for the arabromanticquotes_item layout: a LinearLayout root, arabromanticquotesRow,
 * holding the quote, its label, the hidden id and favourite holders, and the read, share and heart
 * buttons.
 */
public final class ArabromanticquotesItemBinding implements ViewBinding {
  /**
   * Same object as arabromanticquotesRow; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arabromanticquotesRow;

  @NonNull
  public final TextView cArabromanticquotes;

  @NonNull
  public final TextView cCategory;

  /**
   * The adapter writes the quote id here as text and the favourite handler parses it back, so its
   * text must stay a plain integer.
   */
  @NonNull
  public final TextView cIdHolder;

  /**
   * Holds the favourite flag as text, read back the same way as cIdHolder.
   */
  @NonNull
  public final TextView cFavHolder;

  @NonNull
  public final Button readShareBtn;

  @NonNull
  public final ImageView rowShareBtn;

  @NonNull
  public final ImageView rowFavBtn;

  /**
   * Does no checks of its own; bind has already proved every view non-null.
   */
  private ArabromanticquotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arabromanticquotesRow, @NonNull TextView cArabromanticquotes,
      @NonNull TextView cCategory, @NonNull TextView cIdHolder, @NonNull TextView cFavHolder,
      @NonNull Button readShareBtn, @NonNull ImageView rowShareBtn, @NonNull ImageView rowFavBtn) {
    this.rootView = rootView;
    this.arabromanticquotesRow = arabromanticquotesRow;
    this.cArabromanticquotes = cArabromanticquotes;
    this.cCategory = cCategory;
    this.cIdHolder = cIdHolder;
    this.cFavHolder = cFavHolder;
    this.readShareBtn = readShareBtn;
    this.rowShareBtn = rowShareBtn;
    this.rowFavBtn = rowFavBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArabromanticquotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no layout params, since there
    // is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArabromanticquotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.arabromanticquotes_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root is still attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArabromanticquotesItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    // Labeled block: a missing child breaks past the return straight to the throw below.
    missingId: {
      id = R.id.c_arabromanticquotes;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      TextView cArabromanticquotes = ViewBindings.findChildViewById(rootView, id);
      if (cArabromanticquotes == null) {
        break missingId;
      }

      id = R.id.c_category;
      TextView cCategory = ViewBindings.findChildViewById(rootView, id);
      if (cCategory == null) {
        break missingId;
      }

      id = R.id.c_id_holder;
      TextView cIdHolder = ViewBindings.findChildViewById(rootView, id);
      if (cIdHolder == null) {
        break missingId;
      }

      id = R.id.c_fav_holder;
      TextView cFavHolder = ViewBindings.findChildViewById(rootView, id);
      if (cFavHolder == null) {
        break missingId;
      }

      id = R.id.read_share_btn;
      Button readShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (readShareBtn == null) {
        break missingId;
      }

      id = R.id.row_share_btn;
      ImageView rowShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowShareBtn == null) {
        break missingId;
      }

      id = R.id.row_fav_btn;
      ImageView rowFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowFavBtn == null) {
        break missingId;
      }

      // The root itself is arabromanticquotes_row, so it needs no lookup.
      LinearLayout arabromanticquotesRow = (LinearLayout) rootView;

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ArabromanticquotesItemBinding((LinearLayout) rootView, arabromanticquotesRow,
          cArabromanticquotes, cCategory, cIdHolder, cFavHolder, readShareBtn, rowShareBtn,
          rowFavBtn);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
