/*
 * Binds the filter-reviews layout to typed fields, so callers reach its pager, tabs and buttons
 * without doing their own lookups. Callers either call inflate, which builds the layout and hands
 * its root to bind, or call bind directly on a view tree already built from that layout. bind
 * looks up each required child in a fixed order and throws for the first one that is absent, so a
 * returned binding never holds a null view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;

/** The type Activity filter reviews binding. */
public final class ActivityFilterReviewsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomViewPager appbarViewpager;

  @NonNull public final TextView applyFiltersBtn;

  @NonNull public final TextView resetBtn;

  /**
   * Same object as the private rootView field: bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final TextView saveSearchBtn;

  @NonNull public final LinearLayout savedSearchBtn;

  @NonNull public final TabLayout slidingTabs;

  private ActivityFilterReviewsBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomViewPager appbarViewpager,
      @NonNull TextView applyFiltersBtn,
      @NonNull TextView resetBtn,
      @NonNull LinearLayout root,
      @NonNull TextView saveSearchBtn,
      @NonNull LinearLayout savedSearchBtn,
      @NonNull TabLayout slidingTabs) {
    this.rootView = rootView;
    this.appbarViewpager = appbarViewpager;
    this.applyFiltersBtn = applyFiltersBtn;
    this.resetBtn = resetBtn;
    this.root = root;
    this.saveSearchBtn = saveSearchBtn;
    this.savedSearchBtn = savedSearchBtn;
    this.slidingTabs = slidingTabs;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity filter reviews binding.
   *
   * @param inflater the inflater
   * @return the activity filter reviews binding
   */
  @NonNull
  public static ActivityFilterReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * activity filter reviews binding for inflate {@code
   * R.layout.activity_filter_reviews}.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity filter reviews binding
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityFilterReviewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching the root; the attach, if asked for, happens just below. With attachToParent true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity filter reviews binding.
   *
   * @param rootView the root view
   * @return the activity filter reviews binding
   */
  @NonNull
  public static ActivityFilterReviewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // Each failed lookup records its id and breaks out of this labelled block. The only normal
    // exit is the return inside it, so reaching the code after the block always means a view was
    // missing.
    missingId:
    {
      CustomViewPager appbarViewpager = rootView.findViewById(R.id.appbar_viewpager);
      if (appbarViewpager == null) {
        id = R.id.appbar_viewpager;
        break missingId;
      }

      TextView applyFiltersBtn = rootView.findViewById(R.id.apply_filters_btn);
      if (applyFiltersBtn == null) {
        id = R.id.apply_filters_btn;
        break missingId;
      }

      TextView resetBtn = rootView.findViewById(R.id.reset_btn);
      if (resetBtn == null) {
        id = R.id.reset_btn;
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when saveSearch_btn or a later view is also absent.
      LinearLayout root = (LinearLayout) rootView;

      TextView saveSearchBtn = rootView.findViewById(R.id.saveSearch_btn);
      if (saveSearchBtn == null) {
        id = R.id.saveSearch_btn;
        break missingId;
      }

      LinearLayout savedSearchBtn = rootView.findViewById(R.id.saved_search_btn);
      if (savedSearchBtn == null) {
        id = R.id.saved_search_btn;
        break missingId;
      }

      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        id = R.id.sliding_tabs;
        break missingId;
      }

      return new ActivityFilterReviewsBinding(
          (LinearLayout) rootView,
          appbarViewpager,
          applyFiltersBtn,
          resetBtn,
          root,
          saveSearchBtn,
          savedSearchBtn,
          slidingTabs);
    }
    // Only the first missing view in lookup order is reported. For example, with both reset_btn
    // and sliding_tabs absent, the message names reset_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
