/*
 * Holds typed references to the three required views of fragment_arabromanticquotes_list: a
 * RecyclerView, a Material floating action button and a Material bottom navigation bar. inflate
 * builds the layout and passes the root to bind, which looks the three up in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.galvilia.arabic_romantic_love_quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.galvilia.arabic_romantic_love_quotes.R;

/**
 * Binding for the fragment_arabromanticquotes_list layout, shared by every list screen: a
 * LinearLayout root holding the RecyclerView, the add button and the bottom menu.
 */
public final class FragmentArabromanticquotesListBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is provided here; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewArabromanticquotessAds;

  /**
   * Typed as FloatingActionButton, so callers can use its show and hide calls without a cast.
   */
  @NonNull
  public final FloatingActionButton addNewArabromanticquotes;

  @NonNull
  public final BottomNavigationView bottomNavigationListMenu;

  /**
   * Takes views that bind has already found; it adds no checks.
   */
  private FragmentArabromanticquotesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewArabromanticquotessAds,
      @NonNull FloatingActionButton addNewArabromanticquotes,
      @NonNull BottomNavigationView bottomNavigationListMenu) {
    this.rootView = rootView;
    this.recyclerViewArabromanticquotessAds = recyclerViewArabromanticquotessAds;
    this.addNewArabromanticquotes = addNewArabromanticquotes;
    this.bottomNavigationListMenu = bottomNavigationListMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArabromanticquotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArabromanticquotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_arabromanticquotes_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // Attached before bind runs, so a failing lookup throws with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArabromanticquotesListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Labeled block: a missing child breaks past the return straight to the throw below.
    missingId: {
      id = R.id.recycler_view_arabromanticquotess_ads;
      RecyclerView recyclerViewArabromanticquotessAds =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArabromanticquotessAds == null) {
        break missingId;
      }

      id = R.id.add_new_arabromanticquotes;
      FloatingActionButton addNewArabromanticquotes = ViewBindings.findChildViewById(rootView, id);
      if (addNewArabromanticquotes == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_list_menu;
      BottomNavigationView bottomNavigationListMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationListMenu == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentArabromanticquotesListBinding((LinearLayout) rootView,
          recyclerViewArabromanticquotessAds, addNewArabromanticquotes, bottomNavigationListMenu);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
