/*
 * Binds the buy_now_shipping_method layout, a LinearLayout root with three TextViews and an
 * ImageView, to typed fields. inflate inflates the layout and passes the root to bind, which finds
 * eta_text, name_cost_text, orderreview_shipping_method_tandc and right_arrow in that order. If
 * all four are found it builds the binding. Otherwise it raises an error naming the first missing
 * ID, which its own catch reports to HandleExceptionUtils under the "Checkout" tag before
 * returning null. getRoot and both inflate overloads use the same report-and-return-null handling.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowShippingMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView nameCostText;

  @NonNull
  public final TextView orderreviewShippingMethodTandc;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The constructor is private, and its only caller is bind, which passes only views it has found,
   * so none of the four fields is null.
   */
  private BuyNowShippingMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView etaText,
      @NonNull TextView nameCostText, @NonNull TextView orderreviewShippingMethodTandc,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.etaText = etaText;
    this.nameCostText = nameCostText;
    this.orderreviewShippingMethodTandc = orderreviewShippingMethodTandc;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; a caller
    // adding the root later must supply them.
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView rather than by LayoutInflater, because inflating with
    // attachToRoot true would hand bind the parent instead of the root. attachToParent true needs
    // a non-null parent.
    try {View root = inflater.inflate(R.layout.buy_now_shipping_method, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowShippingMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    try { int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if name_cost_text and right_arrow are both absent, the message names
    // name_cost_text.
    missingId: {
      id = R.id.eta_text;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.name_cost_text;
      TextView nameCostText = ViewBindings.findChildViewById(rootView, id);
      if (nameCostText == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_method_tandc;
      TextView orderreviewShippingMethodTandc = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewShippingMethodTandc == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new BuyNowShippingMethodBinding((LinearLayout) rootView, etaText, nameCostText,
          orderreviewShippingMethodTandc, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A root that is not a LinearLayout also ends here: the ClassCastException from the cast above
    // is caught the same way and null is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } catch (Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");return null;}
  }
}
