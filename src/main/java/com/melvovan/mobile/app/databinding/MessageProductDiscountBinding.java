/*
 * Binds a layout whose root is a lone TextView with no named children, so the binding holds only
 * that root. inflate without a parent delegates to the three-argument inflate, which inflates
 * against parent for layout params, attaches only on request and calls bind. Every method catches
 * any Exception, passes it to HandleExceptionUtils.handleException with the method name and
 * package, and returns null.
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

public final class MessageProductDiscountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MessageProductDiscountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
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
  public static MessageProductDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.message_product_discount, parent, false);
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
  public static MessageProductDiscountBinding bind(@NonNull View rootView) {
    try {
      // A null root becomes an explicit exception, which the catch below reports under the name
      // bind before returning null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No child lookup is needed; a root that is not a TextView fails this cast and also yields
      // null.
      return new MessageProductDiscountBinding((TextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
