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

/** The type Activity filter my reviews binding. */
public final class ActivityFilterMyReviewsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomViewPager appbarViewpager;

  @NonNull public final TextView applyFiltersBtn;

  @NonNull public final TextView resetBtn;

  @NonNull public final TabLayout slidingTabs;

  private ActivityFilterMyReviewsBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomViewPager appbarViewpager,
      @NonNull TextView applyFiltersBtn,
      @NonNull TextView resetBtn,
      @NonNull TabLayout slidingTabs) {
    this.rootView = rootView;
    this.appbarViewpager = appbarViewpager;
    this.applyFiltersBtn = applyFiltersBtn;
    this.resetBtn = resetBtn;
    this.slidingTabs = slidingTabs;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity filter my reviews binding.
   *
   * @param inflater the inflater
   * @return the activity filter my reviews binding
   */
  @NonNull
  public static ActivityFilterMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * activity filter my reviews binding for inflate {@code
   * R.layout.activity_filter_my_reviews}.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity filter my reviews binding
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityFilterMyReviewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_filter_my_reviews, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity filter my reviews binding.
   *
   * @param rootView the root view
   * @return the activity filter my reviews binding
   */
  @NonNull
  public static ActivityFilterMyReviewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // Views are looked up in field order, so the error names the first missing one in that order.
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

      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        id = R.id.sliding_tabs;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityFilterMyReviewsBinding(
          (LinearLayout) rootView, appbarViewpager, applyFiltersBtn, resetBtn, slidingTabs);
    }
    // Only one missing id is ever reported even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
