/*
 * Binds the sort-and-filter screen: a view pager, a tab strip, reset, apply and save-search
 * controls, and a result text. inflate delegates to bind, which looks up seven children by id in a
 * fixed order and stops at the first one missing, throwing with its resource name. The root
 * LinearLayout is exposed twice, through getRoot and through the root field, and both refer to the
 * same object.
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
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;

public final class ActivitySortFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager appbarViewpager;

  @NonNull
  public final TextView applyFiltersBtn;

  @NonNull
  public final CustomTextView resetBtn;

  @NonNull
  public final CustomTextView resultText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView saveSearchBtn;

  @NonNull
  public final LinearLayout savedSearchBtn;

  @NonNull
  public final TabLayout slidingTabs;

  private ActivitySortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager appbarViewpager, @NonNull TextView applyFiltersBtn,
      @NonNull CustomTextView resetBtn, @NonNull CustomTextView resultText,
      @NonNull LinearLayout root, @NonNull TextView saveSearchBtn,
      @NonNull LinearLayout savedSearchBtn, @NonNull TabLayout slidingTabs) {
    this.rootView = rootView;
    this.appbarViewpager = appbarViewpager;
    this.applyFiltersBtn = applyFiltersBtn;
    this.resetBtn = resetBtn;
    this.resultText = resultText;
    this.root = root;
    this.saveSearchBtn = saveSearchBtn;
    this.savedSearchBtn = savedSearchBtn;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation; attaching is done by addView so the binding still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id the error names. For example, if reset_btn and sliding_tabs
    // are both absent, only reset_btn is reported, because the block exits at the first null.
    missingId: {
      id = R.id.appbar_viewpager;
      CustomViewPager appbarViewpager = rootView.findViewById(R.id.appbar_viewpager);
      if (appbarViewpager == null) {
        break missingId;
      }

      id = R.id.apply_filters_btn;
      TextView applyFiltersBtn = rootView.findViewById(R.id.apply_filters_btn);
      if (applyFiltersBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      CustomTextView resetBtn = rootView.findViewById(R.id.reset_btn);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.result_text;
      CustomTextView resultText = rootView.findViewById(R.id.result_text);
      if (resultText == null) {
        break missingId;
      }

      // The cast runs partway through the sequence, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups succeed and before the last three
      // run.
      LinearLayout root = (LinearLayout) rootView;

      // saveSearch_btn and saved_search_btn are separate ids that fill different fields, a
      // TextView and a LinearLayout.
      id = R.id.saveSearch_btn;
      TextView saveSearchBtn = rootView.findViewById(R.id.saveSearch_btn);
      if (saveSearchBtn == null) {
        break missingId;
      }

      id = R.id.saved_search_btn;
      LinearLayout savedSearchBtn = rootView.findViewById(R.id.saved_search_btn);
      if (savedSearchBtn == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      return new ActivitySortFilterBinding((LinearLayout) rootView, appbarViewpager, applyFiltersBtn,
          resetBtn, resultText, root, saveSearchBtn, savedSearchBtn, slidingTabs);
    }
    // Reached only by a break; id holds the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
