/*
 * Wraps the root of the explore_main_category_item_skeleton layout, which exposes no child views,
 * so binding only needs to check and cast the root. inflate creates the view tree and passes it to
 * bind. On any exception, each method hands it to HandleExceptionUtils.handleException with its
 * own name and the tag "Product", then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ExploreMainCategoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExploreMainCategoryItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");

      return null;
    }
  }

  @NonNull
  public static ExploreMainCategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static ExploreMainCategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only for layout parameters; attaching happens in the next step. A null
      // parent there throws, and the method yields null.
      View root = inflater.inflate(R.layout.explore_main_category_item_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static ExploreMainCategoryItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // A null root and a root that is not a LinearLayout both end in the catch block, so bind
      // returns null in either case instead of a binding.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ExploreMainCategoryItemSkeletonBinding((LinearLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");

      return null;
    }
  }
}
