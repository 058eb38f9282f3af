/*
 * Binds the view_combine_recommendation_category layout, a single TextView that serves as both the
 * root and categoryLabel. inflate produces the view and passes it to bind, which only checks for
 * null and casts, with no id lookups. Any exception in these methods goes to
 * HandleExceptionUtils.handleException with the method name and "Product", and the method returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewCombineRecommendationCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryLabel;

  private ViewCombineRecommendationCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView categoryLabel) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ViewCombineRecommendationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * parent supplies layout params to the inflated view even when attachToParent is false. When it
   * is true, addView attaches the view, so parent must then be non-null.
   */
  @NonNull
  public static ViewCombineRecommendationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_combine_recommendation_category, parent, false);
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
  public static ViewCombineRecommendationCategoryBinding bind(@NonNull View rootView) {
    try {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // categoryLabel is the root itself, so setting its text changes the whole inflated view. A
      // root that is not a TextView fails this cast and yields null.
      TextView categoryLabel = (TextView) rootView;

      return new ViewCombineRecommendationCategoryBinding((TextView) rootView, categoryLabel);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
