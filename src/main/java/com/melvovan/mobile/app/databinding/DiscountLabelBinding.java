/*
 * Wraps a layout whose root is a single AppCompatTextView with no children to look up, and getRoot
 * returns that view typed as AppCompatTextView. Both inflate overloads end in bind, which only
 * checks for null and casts. Any Exception is passed to HandleExceptionUtils.handleException, and
 * the method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DiscountLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private DiscountLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DiscountLabelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent, so the view gets no layout params from a parent and is not
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DiscountLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so a non-null parent only supplies layout params, and attaching is
      // done by addView below.
      View root = inflater.inflate(R.layout.discount_label, parent, false);
      // With attachToParent true and parent null, addView throws a NullPointerException, and the
      // catch turns it into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DiscountLabelBinding bind(@NonNull View rootView) {
    try {
      // A null root throws here, and the catch below catches it, so bind(null) returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not an AppCompatTextView fails this cast with ClassCastException, and the
      // method then returns null.
      return new DiscountLabelBinding((AppCompatTextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
