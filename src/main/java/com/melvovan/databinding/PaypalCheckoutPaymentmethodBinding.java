/*
 * Binds the paypal_checkout_paymentmethod layout, whose root LinearLayout doubles as the
 * orderreview panel field. inflate creates the layout and hands its root to bind. bind looks up
 * five children by id, stops at the first one absent and reports its resource name; otherwise it
 * passes all the views to the private constructor. getRoot and orderreviewPanelPaymentmethod
 * return the same object, so a change made through either affects the same view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PaypalCheckoutPaymentmethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethod;

  @NonNull
  public final ImageView orderreviewImagePaymentmethodicon;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by a lookup.
   */
  @NonNull
  public final LinearLayout orderreviewPanelPaymentmethod;

  @NonNull
  public final TextView orderreviewPaymentmethodName;

  @NonNull
  public final LinearLayout paymentMethodWarningContainer;

  @NonNull
  public final TextView paypalCheckoutPaymentmethodEmail;

  private PaypalCheckoutPaymentmethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethod,
      @NonNull ImageView orderreviewImagePaymentmethodicon,
      @NonNull LinearLayout orderreviewPanelPaymentmethod,
      @NonNull TextView orderreviewPaymentmethodName,
      @NonNull LinearLayout paymentMethodWarningContainer,
      @NonNull TextView paypalCheckoutPaymentmethodEmail) {
    this.rootView = rootView;
    this.orderreviewContainerPaymentmethod = orderreviewContainerPaymentmethod;
    this.orderreviewImagePaymentmethodicon = orderreviewImagePaymentmethodicon;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPaymentmethodName = orderreviewPaymentmethodName;
    this.paymentMethodWarningContainer = paymentMethodWarningContainer;
    this.paypalCheckoutPaymentmethodEmail = paypalCheckoutPaymentmethodEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; the attach, if any, is done by
    // addView right after.
    View root = inflater.inflate(R.layout.paypal_checkout_paymentmethod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the missing view. For
    // instance, a layout lacking payment_method_warning_container fails there with that name after
    // the first three views were found.
    missingId: {
      id = R.id.orderreview_container_paymentmethod;
      ConstraintLayout orderreviewContainerPaymentmethod = rootView.findViewById(id);
      if (orderreviewContainerPaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethodicon;
      ImageView orderreviewImagePaymentmethodicon = rootView.findViewById(id);
      if (orderreviewImagePaymentmethodicon == null) {
        break missingId;
      }

      // The panel is the root view, so no lookup runs and id is not changed here; a root that is
      // not a LinearLayout throws ClassCastException at this cast, not the missing-view exception.
      LinearLayout orderreviewPanelPaymentmethod = (LinearLayout) rootView;

      id = R.id.orderreview_paymentmethod_name;
      TextView orderreviewPaymentmethodName = rootView.findViewById(id);
      if (orderreviewPaymentmethodName == null) {
        break missingId;
      }

      id = R.id.payment_method_warning_container;
      LinearLayout paymentMethodWarningContainer = rootView.findViewById(id);
      if (paymentMethodWarningContainer == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_paymentmethod_email;
      TextView paypalCheckoutPaymentmethodEmail = rootView.findViewById(id);
      if (paypalCheckoutPaymentmethodEmail == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both references point at the same view.
      return new PaypalCheckoutPaymentmethodBinding((LinearLayout) rootView,
          orderreviewContainerPaymentmethod, orderreviewImagePaymentmethodicon,
          orderreviewPanelPaymentmethod, orderreviewPaymentmethodName,
          paymentMethodWarningContainer, paypalCheckoutPaymentmethodEmail);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
