/*
 * Binds the search_section_explore_page resource, whose RelativeLayout root holds a clickable
 * view, a logo image and a SearchWithinView. inflate builds the layout and passes it to bind,
 * which checks three IDs in order and fills the field taken from the root without a lookup. It
 * returns a complete instance or throws naming the first missing ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;

public final class SearchSectionExplorePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickableView;

  /**
   * The same object as the root; bind assigns it by casting the root rather than by ID.
   */
  @NonNull
  public final RelativeLayout headerSearchV3;

  @NonNull
  public final AppCompatImageView ivSearchLogo;

  @NonNull
  public final SearchWithinView searchWithinView;

  private SearchSectionExplorePageBinding(@NonNull RelativeLayout rootView,
      @NonNull View clickableView, @NonNull RelativeLayout headerSearchV3,
      @NonNull AppCompatImageView ivSearchLogo, @NonNull SearchWithinView searchWithinView) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.headerSearchV3 = headerSearchV3;
    this.ivSearchLogo = ivSearchLogo;
    this.searchWithinView = searchWithinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSectionExplorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSectionExplorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_section_explore_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSectionExplorePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clickableView;
      View clickableView = rootView.findViewById(id);
      if (clickableView == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here, after clickableView has already been found.
      RelativeLayout headerSearchV3 = (RelativeLayout) rootView;

      id = R.id.iv_search_logo;
      AppCompatImageView ivSearchLogo = rootView.findViewById(id);
      if (ivSearchLogo == null) {
        break missingId;
      }

      id = R.id.searchWithinView;
      SearchWithinView searchWithinView = rootView.findViewById(id);
      if (searchWithinView == null) {
        break missingId;
      }

      return new SearchSectionExplorePageBinding((RelativeLayout) rootView, clickableView,
          headerSearchV3, ivSearchLogo, searchWithinView);
    }
    // If clickableView and iv_search_logo are found but searchWithinView is not, id still holds
    // R.id.searchWithinView here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
