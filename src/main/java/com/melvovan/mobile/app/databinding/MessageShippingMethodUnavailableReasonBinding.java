/*
 * Binds a layout whose root is a single CustomTextView, so getRoot returns that type and the
 * binding has no child fields. The one-argument inflate forwards with a null parent and no
 * attaching. The three-argument inflate inflates, attaches if asked and calls bind, which casts
 * the root. All four methods catch any Exception, report it with the method name and package to
 * HandleExceptionUtils.handleException, and return null in place of a binding or view.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageShippingMethodUnavailableReasonBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private MessageShippingMethodUnavailableReasonBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageShippingMethodUnavailableReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageShippingMethodUnavailableReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated with attachToRoot false so the explicit addView below decides attachment;
      // otherwise parent only informs the layout params.
      View root = inflater.inflate(R.layout.message_shipping_method_unavailable_reason, parent, false);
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
  public static MessageShippingMethodUnavailableReasonBinding bind(@NonNull View rootView) {
    try {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Casting to CustomTextView means a root of any other view type, including a plain TextView,
      // fails and yields null.
      return new MessageShippingMethodUnavailableReasonBinding((CustomTextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
