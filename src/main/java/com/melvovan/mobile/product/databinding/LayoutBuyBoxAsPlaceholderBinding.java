/*
 * Wraps the layout_buy_box_as_placeholder layout, which exposes only its ConstraintLayout root and
 * has no child fields. inflate inflates and optionally attaches the root, then calls bind, which
 * checks the view for null and casts it. Failures are passed to
 * HandleExceptionUtils.handleException, and the methods then return null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutBuyBoxAsPlaceholderBinding implements ViewBinding {
  /**
   * The only reference this holder keeps. No child views are looked up.
   */
  private final ConstraintLayout rootView;

  private LayoutBuyBoxAsPlaceholderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  public static LayoutBuyBoxAsPlaceholderBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LayoutBuyBoxAsPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.layout_buy_box_as_placeholder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LayoutBuyBoxAsPlaceholderBinding bind(View rootView) {
    try {
      // A null view ends here in a handled exception and a null return.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // There is no id check, so any non-null ConstraintLayout is accepted. Any other view type
      // throws ClassCastException, which is handled and turns into a null result.
      return new LayoutBuyBoxAsPlaceholderBinding((ConstraintLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
