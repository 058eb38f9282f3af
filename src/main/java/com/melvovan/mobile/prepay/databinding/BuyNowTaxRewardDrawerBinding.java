/*
 * Binds the buy_now_tax_reward_drawer layout, a ConstraintLayout root with one required TextView,
 * message. inflate creates the view tree and passes its root to bind, which looks up message and
 * wraps both views in the binding. Any exception in getRoot, either inflate overload or bind,
 * including the missing-view error, is reported to HandleExceptionUtils under the "Checkout" tag
 * and becomes a null return.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowTaxRewardDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  private BuyNowTaxRewardDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowTaxRewardDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowTaxRewardDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView after inflating, so bind gets the inflated root rather than
    // the parent. A null parent with attachToParent true makes addView throw, and null is
    // returned.
    try {View root = inflater.inflate(R.layout.buy_now_tax_reward_drawer, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowTaxRewardDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    try { int id;
    missingId: {
      // Only one view is required, so the break is taken exactly when no descendant of rootView
      // has the message ID, and the error then names message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new BuyNowTaxRewardDrawerBinding((ConstraintLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); } catch (Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");return null;}
  }
}
