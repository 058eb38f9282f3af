/*
 * Wraps an inflated item_recommendationdations_category_view layout whose root is a
 * RecommendationsCategoryLayout, giving typed access through getRoot_2 and plain View access
 * through getRoot. No children are looked up; bind only checks for null and casts. Each entry
 * point routes any Exception to HandleExceptionUtils.handleException and returns null instead of
 * throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.category.RecommendationsCategoryLayout;

public final class ItemRecommendationdationsCategoryViewBinding implements ViewBinding {
  @NonNull
  private final RecommendationsCategoryLayout rootView;

  /**
   * Private; only bind creates instances, after the cast has succeeded.
   */
  private ItemRecommendationdationsCategoryViewBinding(
      @NonNull RecommendationsCategoryLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public RecommendationsCategoryLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static ItemRecommendationdationsCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemRecommendationdationsCategoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false lets parent shape the layout parameters without adding the view; addView
      // below attaches it only on request, and throws for a null parent.
      View root = inflater.inflate(R.layout.item_recommendationdations_category_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemRecommendationdationsCategoryViewBinding bind(@NonNull View rootView) {
    try {
      // The explicit null check raises NullPointerException with the parameter name, which the
      // catch then reports under the tag bind.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ItemRecommendationdationsCategoryViewBinding((RecommendationsCategoryLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
