/*
 * Binds the message_shipping_method_unavailable_reason layout, whose root is one CustomTextView
 * exposed only through getRoot. inflate inflates the layout, optionally adds it to parent, and
 * passes it to bind, which validates and wraps it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class MessageShippingMethodUnavailableReasonBinding implements ViewBinding {
  private final CustomTextView rootView;

  private MessageShippingMethodUnavailableReasonBinding(CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CustomTextView getRoot() {
    return rootView;
  }

  public static MessageShippingMethodUnavailableReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageShippingMethodUnavailableReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here so that adding happens below and only when asked; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.message_shipping_method_unavailable_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageShippingMethodUnavailableReasonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CustomTextView throws ClassCastException.
    return new MessageShippingMethodUnavailableReasonBinding((CustomTextView) rootView);
  }
}
