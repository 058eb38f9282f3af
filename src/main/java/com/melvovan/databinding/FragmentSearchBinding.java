/*
 * Holds typed references to the views of the fragment_search layout: an app bar, a tab strip, a
 * pager and a top separator. The inflate overloads build the tree and pass it to bind, which
 * checks four IDs in order, takes the root itself as mainContent, and constructs the instance only
 * when all are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.melvovan.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;

/**
 * This class contains the implementation of the interface {@link ViewBinding}.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object as the root view that getRoot returns; bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final ViewPager searchViewpager;

  /**
   * Kept as a plain View, unlike the separators in the other layouts, which are wrapped in
   * SeparatorHGray10Binding.
   */
  @NonNull
  public final View separatorTop;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout searchTabLayout,
      @NonNull ViewPager searchViewpager, @NonNull View separatorTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.searchTabLayout = searchTabLayout;
    this.searchViewpager = searchViewpager;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView below does it when asked, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // No ID lookup or null check is needed because this is the root itself; a root that is not a
      // CoordinatorLayout fails this cast with a ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = rootView.findViewById(id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.search_viewpager;
      ViewPager searchViewpager = rootView.findViewById(id);
      if (searchViewpager == null) {
        break missingId;
      }

      // For example, if appbar, search_tab_layout and search_viewpager are found but separatorTop
      // is not, the break leaves id equal to R.id.separatorTop.
      id = R.id.separatorTop;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      return new FragmentSearchBinding((CoordinatorLayout) rootView, appbar, mainContent,
          searchTabLayout, searchViewpager, separatorTop);
    }
    // The message ends with the resource name of the ID that failed, such as one ending in
    // id/separatorTop in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
