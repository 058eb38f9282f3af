/*
 * Creates the view holder for the search_section_explore_page layout: a RelativeLayout header
 * containing a clickable view, a ComposeView and a SearchWithinView. inflate builds the tree and
 * passes the root to bind. bind finds three children by id and also stores the root itself as
 * headerSearchV3. bind is the only method here without a try block. getRoot and both inflate
 * overloads report exceptions through HandleExceptionUtils.handleException, tagged with the method
 * name and a package label.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;

public final class SearchSectionExplorePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ComposeView cvSearchLogo;

  @NonNull
  public final RelativeLayout headerSearchV3;

  @NonNull
  public final SearchWithinView searchWithinView;

  private SearchSectionExplorePageBinding(@NonNull RelativeLayout rootView,
      @NonNull View clickableView, @NonNull ComposeView cvSearchLogo,
      @NonNull RelativeLayout headerSearchV3, @NonNull SearchWithinView searchWithinView) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.cvSearchLogo = cvSearchLogo;
    this.headerSearchV3 = headerSearchV3;
    this.searchWithinView = searchWithinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchSectionExplorePageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchSectionExplorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating without attaching, then calling addView when asked, makes sure bind receives the
      // header RelativeLayout rather than the parent.
      View root = inflater.inflate(R.layout.search_section_explore_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchSectionExplorePageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // bind has no try block, so a missing view's NullPointerException, or a ClassCastException
      // from a mismatched type, reaches the caller. When bind is called from inflate, that
      // inflate's catch block receives it.
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.cvSearchLogo;
      ComposeView cvSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchLogo == null) {
        break missingId;
      }

      // The root element carries the header id itself, and findChildViewById searches only
      // descendants. So instead of a lookup, the root is cast and stored as headerSearchV3.
      RelativeLayout headerSearchV3 = (RelativeLayout) rootView;

      id = R.id.searchWithinView;
      SearchWithinView searchWithinView = ViewBindings.findChildViewById(rootView, id);
      if (searchWithinView == null) {
        break missingId;
      }

      // The root is passed as both rootView and headerSearchV3, so getRoot and headerSearchV3
      // return the same RelativeLayout.
      return new SearchSectionExplorePageBinding((RelativeLayout) rootView, clickableView,
          cvSearchLogo, headerSearchV3, searchWithinView);
    }
    // id holds whichever of the three looked-up ids was not found. For example, if cvSearchLogo is
    // absent, the message names that entry and searchWithinView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
