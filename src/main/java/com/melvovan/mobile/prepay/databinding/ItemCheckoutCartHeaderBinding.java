/*
 * Binds the item_checkout_cart_header layout, whose LinearLayout root holds two TextViews found by
 * id. inflate builds the tree, may add it to a parent, then calls bind to fill the two fields. Any
 * failure in either method is reported through HandleExceptionUtils under Checkout and turns the
 * result into null.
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

public final class ItemCheckoutCartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView titleText;

  private ItemCheckoutCartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrivalText = arrivalText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the inflater from attaching. A given parent still shapes the root's layout
      // params, and attachment follows only when attachToParent is true.
      View root = inflater.inflate(R.layout.item_checkout_cart_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutCartHeaderBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id first, so the error below names the first missing view.
      int id;
      missingId: {
        // arrival_text is looked up before title_text, so it is the id named when both are
        // missing.
        id = R.id.arrival_text;
        TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
        if (arrivalText == null) {
          break missingId;
        }

        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        // The cast to LinearLayout is inside the try. A root of another type is therefore reported
        // under bind and gives null, like a missing child.
        return new ItemCheckoutCartHeaderBinding((LinearLayout) rootView, arrivalText, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught a few lines below in this method, so callers of bind never see this exception, only
      // a null result.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
