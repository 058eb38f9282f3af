package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvovan.mobile.product.R;

/**
 * Holds the views of activity_brands; sectionIndexer is an included layout wrapped in its own
 * binding.
 */
public final class ActivityBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppBarSectionindexerBinding sectionIndexer;

  private ActivityBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout drawerLayout,
      @NonNull ProgressBar loadingBar, @NonNull AppBarSectionindexerBinding sectionIndexer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.loadingBar = loadingBar;
    this.sectionIndexer = sectionIndexer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_brands, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in declaration order; the first null stops the block with id still pointing at
    // that view.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      FrameLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.section_indexer;
      View sectionIndexer = rootView.findViewById(id);
      if (sectionIndexer == null) {
        break missingId;
      }
      // Nested bind runs only once the include's root view exists; errors for its children come
      // from that binding.
      AppBarSectionindexerBinding sectionIndexer_binding = AppBarSectionindexerBinding.bind(sectionIndexer);

      // Assumes the layout root is a ConstraintLayout.
      return new ActivityBrandsBinding((ConstraintLayout) rootView, bottomNavView, drawerLayout,
          loadingBar, sectionIndexer_binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
