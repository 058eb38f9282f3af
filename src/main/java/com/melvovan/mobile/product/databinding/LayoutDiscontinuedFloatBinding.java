/*
 * Wraps the layout_discontinued_float layout, whose ConstraintLayout root is exposed both by
 * getRoot and by clDiscontinuedFloat. inflate inflates without attaching, adds the root to the
 * parent only when asked, and then calls bind. bind checks for null and casts; it looks up no
 * children. Exceptions are routed to HandleExceptionUtils.handleException with the method name,
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutDiscontinuedFloatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child; bind assigns the same reference to both fields.
   */
  public final ConstraintLayout clDiscontinuedFloat;

  private LayoutDiscontinuedFloatBinding(ConstraintLayout rootView,
      ConstraintLayout clDiscontinuedFloat) {
    this.rootView = rootView;
    this.clDiscontinuedFloat = clDiscontinuedFloat;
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

  public static LayoutDiscontinuedFloatBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LayoutDiscontinuedFloatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.layout_discontinued_float, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LayoutDiscontinuedFloatBinding bind(View rootView) {
    try {
      // A null root is turned into a NullPointerException, which is caught below, so bind(null)
      // returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a ConstraintLayout fails on this cast, and the exception is handled the
      // same way.
      ConstraintLayout clDiscontinuedFloat = (ConstraintLayout) rootView;

      return new LayoutDiscontinuedFloatBinding((ConstraintLayout) rootView, clDiscontinuedFloat);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
