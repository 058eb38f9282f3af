/*
 * Binds the paypal_checkout_paymentmethod layout. Its LinearLayout root holds a ConstraintLayout
 * container, an edit TextView, an icon, a name TextView, a warning LinearLayout, an email TextView
 * and a child view wrapped by OrderreviewWarningItemBinding. bind looks up the children by id one
 * at a time and builds the nested warning binding from the warning_content view. Only then does it
 * create this binding. inflate feeds a newly inflated root into bind. Every method catches
 * Exception, reports it through HandleExceptionUtils.handleException with the method name and
 * "Checkout", and returns null once that call returns, so a missing view or a root of the wrong
 * type yields null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PaypalCheckoutPaymentmethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethod;

  @NonNull
  public final TextView orderreviewContainerPaymentmethodEdit;

  @NonNull
  public final ImageView orderreviewImagePaymentmethodicon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout orderreviewPanelPaymentmethod;

  @NonNull
  public final TextView orderreviewPaymentmethodName;

  @NonNull
  public final LinearLayout paymentMethodWarningContainer;

  @NonNull
  public final TextView paypalCheckoutPaymentmethodEmail;

  /**
   * Binding that wraps the child view with id warning_content, made by
   * OrderreviewWarningItemBinding.bind while this binding is built.
   */
  @NonNull
  public final OrderreviewWarningItemBinding warningContent;

  private PaypalCheckoutPaymentmethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethod,
      @NonNull TextView orderreviewContainerPaymentmethodEdit,
      @NonNull ImageView orderreviewImagePaymentmethodicon,
      @NonNull LinearLayout orderreviewPanelPaymentmethod,
      @NonNull TextView orderreviewPaymentmethodName,
      @NonNull LinearLayout paymentMethodWarningContainer,
      @NonNull TextView paypalCheckoutPaymentmethodEmail,
      @NonNull OrderreviewWarningItemBinding warningContent) {
    this.rootView = rootView;
    this.orderreviewContainerPaymentmethod = orderreviewContainerPaymentmethod;
    this.orderreviewContainerPaymentmethodEdit = orderreviewContainerPaymentmethodEdit;
    this.orderreviewImagePaymentmethodicon = orderreviewImagePaymentmethodicon;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPaymentmethodName = orderreviewPaymentmethodName;
    this.paymentMethodWarningContainer = paymentMethodWarningContainer;
    this.paypalCheckoutPaymentmethodEmail = paypalCheckoutPaymentmethodEmail;
    this.warningContent = warningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView;
    } catch(Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView below runs only on request and fails into the catch if parent is null.
    try {     View root = inflater.inflate(R.layout.paypal_checkout_paymentmethod, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodBinding bind(@NonNull View rootView) {
    try {     // A missing view breaks out with its id, which is reported below.
    int id;
    // Of the eight fields, seven come from the id lookups below; the panel is the root itself. The
    // lookups run in field order, and the first one that fails decides the reported id.
    missingId: {
      id = R.id.orderreview_container_paymentmethod;
      ConstraintLayout orderreviewContainerPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerPaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_container_paymentmethod_edit;
      TextView orderreviewContainerPaymentmethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerPaymentmethodEdit == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethodicon;
      ImageView orderreviewImagePaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImagePaymentmethodicon == null) {
        break missingId;
      }

      // The root's own id is not looked up; the cast reuses rootView, so this field and getRoot()
      // return the same LinearLayout. A root of another type throws ClassCastException here, which
      // the catch handles.
      LinearLayout orderreviewPanelPaymentmethod = (LinearLayout) rootView;

      id = R.id.orderreview_paymentmethod_name;
      TextView orderreviewPaymentmethodName = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPaymentmethodName == null) {
        break missingId;
      }

      id = R.id.payment_method_warning_container;
      LinearLayout paymentMethodWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodWarningContainer == null) {
        break missingId;
      }

      id = R.id.paypal_checkout_paymentmethod_email;
      TextView paypalCheckoutPaymentmethodEmail = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckoutPaymentmethodEmail == null) {
        break missingId;
      }

      id = R.id.warning_content;
      // Kept as a plain View because only the nested bind below needs it. A null here breaks out
      // before that bind is ever called.
      View warningContent = ViewBindings.findChildViewById(rootView, id);
      if (warningContent == null) {
        break missingId;
      }
      // Reached only after all seven lookups succeed; anything the nested bind throws lands in
      // this method's catch.
      OrderreviewWarningItemBinding binding_warningContent = OrderreviewWarningItemBinding.bind(warningContent);

      return new PaypalCheckoutPaymentmethodBinding((LinearLayout) rootView,
          orderreviewContainerPaymentmethod, orderreviewContainerPaymentmethodEdit,
          orderreviewImagePaymentmethodicon, orderreviewPanelPaymentmethod,
          orderreviewPaymentmethodName, paymentMethodWarningContainer, paypalCheckoutPaymentmethodEmail,
          binding_warningContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, every view but the email TextView is present, id still equals
    // R.id.paypal_checkout_paymentmethod_email and the message carries that resource name. The
    // throw is caught below, so bind returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
