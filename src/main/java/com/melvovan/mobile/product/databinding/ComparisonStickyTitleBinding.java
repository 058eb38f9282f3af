/*
 * Wraps the comparison table's sticky title layout, whose root is itself a StickyTitleView with no
 * child views to look up. Unlike the product list binding, each method here logs any exception and
 * returns null, so a caller has to allow for a null result.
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
import com.melvovan.mobile.product.pdp.comparison.table.StickyTitleView;

public final class ComparisonStickyTitleBinding implements ViewBinding {
  @NonNull
  private final StickyTitleView rootView;

  private ComparisonStickyTitleBinding(@NonNull StickyTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StickyTitleView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ComparisonStickyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates detached, with no parent. Null comes back on any failure further down.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ComparisonStickyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.comparison_sticky_title, parent, false);
      // A null parent with attachToParent true throws here, and the catch turns that into a null
      // result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ComparisonStickyTitleBinding bind(@NonNull View rootView) {
    try {
      // A null root becomes a NullPointerException that the catch logs and converts to null. A
      // root of another view type fails the cast and ends the same way.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ComparisonStickyTitleBinding((StickyTitleView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
