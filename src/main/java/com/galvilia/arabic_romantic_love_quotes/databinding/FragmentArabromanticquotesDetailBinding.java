/*
 * Holds typed references to the six required views of fragment_arabromanticquotes_detail: a frame
 * with an image and two texts, a share button and a Material bottom navigation bar. inflate builds
 * the layout and passes the root to bind, which looks each view up by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Unlike the row binding, the
 * frame is a child found by id, not the root itself.
 */
package com.galvilia.arabic_romantic_love_quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.galvilia.arabic_romantic_love_quotes.R;

/**
 * Binding for the fragment_arabromanticquotes_detail layout: a LinearLayout root holding the swipe
 * area (background image and texts), the share button and the bottom menu.
 */
public final class FragmentArabromanticquotesDetailBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot; the frame and the other views sit beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants; the image and texts are looked up separately, so
   * bind succeeds whether or not they sit inside this frame.
   */
  @NonNull
  public final FrameLayout arabromanticquotesDetailItem;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textArabromanticquotes;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final Button fbShare;

  /**
   * Typed as BottomNavigationView, so its menu and selection listener are reachable without a
   * cast.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationDetailsMenu;

  /**
   * Stores views that bind has already checked; it does no checks of its own.
   */
  private FragmentArabromanticquotesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout arabromanticquotesDetailItem, @NonNull ImageView imageView2,
      @NonNull TextView textArabromanticquotes, @NonNull TextView textCategory,
      @NonNull Button fbShare, @NonNull BottomNavigationView bottomNavigationDetailsMenu) {
    this.rootView = rootView;
    this.arabromanticquotesDetailItem = arabromanticquotesDetailItem;
    this.imageView2 = imageView2;
    this.textArabromanticquotes = textArabromanticquotes;
    this.textCategory = textCategory;
    this.fbShare = fbShare;
    this.bottomNavigationDetailsMenu = bottomNavigationDetailsMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArabromanticquotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArabromanticquotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_arabromanticquotes_detail, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // addView runs before bind, so a missing view throws after the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArabromanticquotesDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Labeled block: a missing child breaks past the return straight to the throw below.
    missingId: {
      // Order matters only for the message: with several views missing, the first in this sequence
      // is the one named.
      id = R.id.arabromanticquotes_detail_item;
      FrameLayout arabromanticquotesDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (arabromanticquotesDetailItem == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text_arabromanticquotes;
      TextView textArabromanticquotes = ViewBindings.findChildViewById(rootView, id);
      if (textArabromanticquotes == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.fb_share;
      Button fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_details_menu;
      BottomNavigationView bottomNavigationDetailsMenu =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationDetailsMenu == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentArabromanticquotesDetailBinding((LinearLayout) rootView,
          arabromanticquotesDetailItem, imageView2, textArabromanticquotes, textCategory, fbShare,
          bottomNavigationDetailsMenu);
    }
    // getResourceName turns the numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
