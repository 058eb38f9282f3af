/*
 * Gives typed access to the explore_main_category_item_skeleton layout, whose LinearLayout root is
 * its only bound view, either by inflating the layout or by wrapping a view that is already
 * inflated.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExploreMainCategoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExploreMainCategoryItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreMainCategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreMainCategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params; the
    // addView below attaches the root when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.explore_main_category_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreMainCategoryItemSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is any other type, this cast throws ClassCastException.
    return new ExploreMainCategoryItemSkeletonBinding((LinearLayout) rootView);
  }
}
