/*
 * Gives typed access to a layout whose root is a single TextView. That view is returned by getRoot
 * and is also exposed as discountMessageBtn, so both refer to the same object. Instances come only
 * from the static factories: the one-argument inflate calls the three-argument one, which inflates
 * the layout, optionally attaches it and passes the root to bind. Every method catches any
 * Exception, reports the method name, the exception and the package name to
 * HandleExceptionUtils.handleException, and then returns null, so a failure reaches callers as a
 * null result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MessageProductDetailsDiscountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView discountMessageBtn;

  /**
   * Private, so bind is the only place both references are set, and bind passes the same view for
   * both arguments.
   */
  private MessageProductDetailsDiscountBinding(@NonNull TextView rootView,
      @NonNull TextView discountMessageBtn) {
    this.rootView = rootView;
    this.discountMessageBtn = discountMessageBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToRoot false so parent only supplies layout params; the addView below
      // does the attaching, and only when attachToParent is true.
      View root = inflater.inflate(R.layout.message_product_details_discount, parent, false);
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
  public static MessageProductDetailsDiscountBinding bind(@NonNull View rootView) {
    try {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root is the button itself, so this cast and the one below give one object; a root that
      // is not a TextView throws ClassCastException and the call returns null.
      TextView discountMessageBtn = (TextView) rootView;

      return new MessageProductDetailsDiscountBinding((TextView) rootView, discountMessageBtn);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
