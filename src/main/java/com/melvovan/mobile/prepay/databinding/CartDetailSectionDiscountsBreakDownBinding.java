/*
 * Binds the cart_detail_section_discounts_break_down layout, a LinearLayoutCompat root with a
 * label TextView and a value TextView. inflate creates the view tree and passes its root to bind.
 * bind looks up the label and then the value, and builds the binding only when both exist.
 * getRoot, both inflate overloads and bind each catch any exception, report it to
 * HandleExceptionUtils with the method name and the "Checkout" tag, and return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartDetailSectionDiscountsBreakDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This class never sets text on the label or the value; both keep what the layout gives them
   * until a caller changes them.
   */
  @NonNull
  public final TextView cartDetailDiscountsBreakDownLabel;

  @NonNull
  public final TextView cartDetailDiscountsBreakDownValue;

  private CartDetailSectionDiscountsBreakDownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cartDetailDiscountsBreakDownLabel,
      @NonNull TextView cartDetailDiscountsBreakDownValue) {
    this.rootView = rootView;
    this.cartDetailDiscountsBreakDownLabel = cartDetailDiscountsBreakDownLabel;
    this.cartDetailDiscountsBreakDownValue = cartDetailDiscountsBreakDownValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;}
  }

  @NonNull
  public static CartDetailSectionDiscountsBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static CartDetailSectionDiscountsBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is a separate addView, so bind receives the
    // inflated root. A null parent with attachToParent true fails there and returns null.
    try {View root = inflater.inflate(R.layout.cart_detail_section_discounts_break_down, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static CartDetailSectionDiscountsBreakDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    try { int id;
    missingId: {
      // The label is looked up before the value, so if both are missing, the error names the label
      // ID.
      id = R.id.cart_detail_discounts_break_down_label;
      TextView cartDetailDiscountsBreakDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailDiscountsBreakDownLabel == null) {
        break missingId;
      }

      id = R.id.cart_detail_discounts_break_down_value;
      TextView cartDetailDiscountsBreakDownValue = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailDiscountsBreakDownValue == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // and the catch below turns it into null.
      return new CartDetailSectionDiscountsBreakDownBinding((LinearLayoutCompat) rootView,
          cartDetailDiscountsBreakDownLabel, cartDetailDiscountsBreakDownValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the ID in package:id/entry form. For example, when only the value view
    // is missing, the message ends in ":id/cart_detail_discounts_break_down_value".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } catch (Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");return null;}
  }
}
