/*
 * Binds the buy_now_shipping_address layout, whose LinearLayout root must contain one TextView,
 * address_text. inflate inflates the layout and passes the root to bind, which looks up the
 * TextView and builds the binding, or raises a missing-view error if it is absent. Every method
 * here, bind included, catches any exception, reports it to HandleExceptionUtils under the
 * "Checkout" tag, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  private BuyNowShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; the root is added with
    // addView, so bind receives the inflated root rather than the parent. Calling with
    // attachToParent true and a null parent fails in addView and returns null.
    try {View root = inflater.inflate(R.layout.buy_now_shipping_address, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowShippingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    try { int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new BuyNowShippingAddressBinding((LinearLayout) rootView, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This method's own catch handles the thrown error, so a missing address_text, or a root that
    // is not a LinearLayout, reaches the caller as null rather than as an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } catch (Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");return null;}
  }
}
