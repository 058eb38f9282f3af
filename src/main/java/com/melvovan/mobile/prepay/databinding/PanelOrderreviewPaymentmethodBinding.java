/*
 * Wraps an inflated payment-method panel and holds typed references to twenty-six of its views,
 * one of which is the root itself. Both inflate overloads funnel into bind, which resolves each
 * required child id in a fixed order and builds the binding only when every lookup succeeds.
 * Unlike the other methods, bind has no catch: a missing view becomes a NullPointerException that
 * reaches its caller. When bind is reached through inflate, that exception is instead passed to
 * HandleExceptionUtils with the "Checkout" tag, and inflate returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * All fields are final and set once by the private constructor. A holder can therefore keep one
 * instance for the life of the inflated view.
 */
public final class PanelOrderreviewPaymentmethodBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's top-level view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cartDisclaimerImage;

  @NonNull
  public final ComposeView cvvCompose;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethod;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethodempty;

  @NonNull
  public final View orderreviewImagePaymentmethod;

  @NonNull
  public final ImageView orderreviewImagePaymentmethodicon;

  @NonNull
  public final ComposeView orderreviewImagePaymentmethodiconCompose;

  @NonNull
  public final FrameLayout orderreviewImagePaymentmethodiconFl;

  @NonNull
  public final ImageView orderreviewImageSelectpaymentmethodRightArrow;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it refers to the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout orderreviewPanelPaymentmethod;

  @NonNull
  public final TextView orderreviewPaymentmethodDefaultcardlabel;

  @NonNull
  public final TextView orderreviewPaymentmethodName;

  @NonNull
  public final TextView orderreviewPaymentmethodNumberexpiration;

  @NonNull
  public final TextView orderreviewTextSelectpaymentmethod;

  @NonNull
  public final TextView orderreviewTitlePaymentmethod;

  @NonNull
  public final LinearLayout paymentMethodErrorsContainer;

  @NonNull
  public final ComposeView paymentMethodErrorsContainerCompose;

  @NonNull
  public final RecyclerView paymentMethodListErrors;

  @NonNull
  public final LinearLayout paymentMethodWarningContainer;

  @NonNull
  public final FlexboxLayout paymentOptionList;

  @NonNull
  public final ComposeView paymentOptionListCompose;

  @NonNull
  public final FrameLayout paymentOptionListFl;

  @NonNull
  public final TextView rtauMessageText;

  @NonNull
  public final ConstraintLayout rtauWarningMessage;

  @NonNull
  public final LinearLayout zeroTotalOrderWarningContent;

  @NonNull
  public final TextView zeroTotalWarningMessageText;

  /**
   * Private, so bind is the only path that creates a binding, and it does so only after checking
   * every child.
   */
  private PanelOrderreviewPaymentmethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cartDisclaimerImage, @NonNull ComposeView cvvCompose,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethod,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethodempty,
      @NonNull View orderreviewImagePaymentmethod,
      @NonNull ImageView orderreviewImagePaymentmethodicon,
      @NonNull ComposeView orderreviewImagePaymentmethodiconCompose,
      @NonNull FrameLayout orderreviewImagePaymentmethodiconFl,
      @NonNull ImageView orderreviewImageSelectpaymentmethodRightArrow,
      @NonNull LinearLayout orderreviewPanelPaymentmethod,
      @NonNull TextView orderreviewPaymentmethodDefaultcardlabel,
      @NonNull TextView orderreviewPaymentmethodName,
      @NonNull TextView orderreviewPaymentmethodNumberexpiration,
      @NonNull TextView orderreviewTextSelectpaymentmethod,
      @NonNull TextView orderreviewTitlePaymentmethod,
      @NonNull LinearLayout paymentMethodErrorsContainer,
      @NonNull ComposeView paymentMethodErrorsContainerCompose,
      @NonNull RecyclerView paymentMethodListErrors,
      @NonNull LinearLayout paymentMethodWarningContainer,
      @NonNull FlexboxLayout paymentOptionList, @NonNull ComposeView paymentOptionListCompose,
      @NonNull FrameLayout paymentOptionListFl, @NonNull TextView rtauMessageText,
      @NonNull ConstraintLayout rtauWarningMessage,
      @NonNull LinearLayout zeroTotalOrderWarningContent,
      @NonNull TextView zeroTotalWarningMessageText) {
    this.rootView = rootView;
    this.cartDisclaimerImage = cartDisclaimerImage;
    this.cvvCompose = cvvCompose;
    this.orderreviewContainerPaymentmethod = orderreviewContainerPaymentmethod;
    this.orderreviewContainerPaymentmethodempty = orderreviewContainerPaymentmethodempty;
    this.orderreviewImagePaymentmethod = orderreviewImagePaymentmethod;
    this.orderreviewImagePaymentmethodicon = orderreviewImagePaymentmethodicon;
    this.orderreviewImagePaymentmethodiconCompose = orderreviewImagePaymentmethodiconCompose;
    this.orderreviewImagePaymentmethodiconFl = orderreviewImagePaymentmethodiconFl;
    this.orderreviewImageSelectpaymentmethodRightArrow = orderreviewImageSelectpaymentmethodRightArrow;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPaymentmethodDefaultcardlabel = orderreviewPaymentmethodDefaultcardlabel;
    this.orderreviewPaymentmethodName = orderreviewPaymentmethodName;
    this.orderreviewPaymentmethodNumberexpiration = orderreviewPaymentmethodNumberexpiration;
    this.orderreviewTextSelectpaymentmethod = orderreviewTextSelectpaymentmethod;
    this.orderreviewTitlePaymentmethod = orderreviewTitlePaymentmethod;
    this.paymentMethodErrorsContainer = paymentMethodErrorsContainer;
    this.paymentMethodErrorsContainerCompose = paymentMethodErrorsContainerCompose;
    this.paymentMethodListErrors = paymentMethodListErrors;
    this.paymentMethodWarningContainer = paymentMethodWarningContainer;
    this.paymentOptionList = paymentOptionList;
    this.paymentOptionListCompose = paymentOptionListCompose;
    this.paymentOptionListFl = paymentOptionListFl;
    this.rtauMessageText = rtauMessageText;
    this.rtauWarningMessage = rtauWarningMessage;
    this.zeroTotalOrderWarningContent = zeroTotalOrderWarningContent;
    this.zeroTotalWarningMessageText = zeroTotalWarningMessageText;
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

  /**
   * Delegates with a null parent and attachToParent false. The caller must therefore add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static PanelOrderreviewPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Returns the panel's binding, or null after reporting any failure, including the exceptions
   * that bind lets through.
   */
  @NonNull
  public static PanelOrderreviewPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can create layout params for the root; attaching
      // is left to the explicit addView below.
      View view = inflater.inflate(R.layout.panel_orderreview_paymentmethod, parent, false);
      // A true attachToParent with a null parent makes addView throw. The catch below then reports
      // it and returns null.
      if (attachToParent) {
        parent.addView(view);
      }
      // Any exception bind raises, whether for a missing view or a wrong view type, is caught by
      // this method's handler rather than reaching the caller.
      return bind(view);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Called directly, this throws on failure instead of returning null. Callers outside inflate
   * have to handle a NullPointerException or a ClassCastException themselves.
   */
  @NonNull
  public static PanelOrderreviewPaymentmethodBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first required child that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when the block is left early, id still
      // holds the id that failed.
      id = R.id.cart_disclaimer_image;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws a ClassCastException rather than leaving the block.
      ImageView cartDisclaimerImage = ViewBindings.findChildViewById(rootView, id);
      if (cartDisclaimerImage == null) {
        break missingId;
      }

      id = R.id.cvv_compose;
      ComposeView cvvCompose = ViewBindings.findChildViewById(rootView, id);
      if (cvvCompose == null) {
        break missingId;
      }

      id = R.id.orderreview_container_paymentmethod;
      ConstraintLayout orderreviewContainerPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerPaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_container_paymentmethodempty;
      ConstraintLayout orderreviewContainerPaymentmethodempty = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerPaymentmethodempty == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethod;
      View orderreviewImagePaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImagePaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethodicon;
      ImageView orderreviewImagePaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImagePaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethodicon_compose;
      ComposeView orderreviewImagePaymentmethodiconCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImagePaymentmethodiconCompose == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethodicon_fl;
      FrameLayout orderreviewImagePaymentmethodiconFl = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImagePaymentmethodiconFl == null) {
        break missingId;
      }

      id = R.id.orderreview_image_selectpaymentmethod_right_arrow;
      ImageView orderreviewImageSelectpaymentmethodRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImageSelectpaymentmethodRightArrow == null) {
        break missingId;
      }

      // No id is assigned and nothing is looked up here. If the root is not a LinearLayout, the
      // ClassCastException leaves bind straight away, bypassing the missing-view message.
      LinearLayout orderreviewPanelPaymentmethod = (LinearLayout) rootView;

      // Lookups resume in name order after the root cast. If both the default-card label and the
      // method name are absent, only the label's id is reported.
      id = R.id.orderreview_paymentmethod_defaultcardlabel;
      TextView orderreviewPaymentmethodDefaultcardlabel = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPaymentmethodDefaultcardlabel == null) {
        break missingId;
      }

      id = R.id.orderreview_paymentmethod_name;
      TextView orderreviewPaymentmethodName = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPaymentmethodName == null) {
        break missingId;
      }

      id = R.id.orderreview_paymentmethod_numberexpiration;
      TextView orderreviewPaymentmethodNumberexpiration = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPaymentmethodNumberexpiration == null) {
        break missingId;
      }

      id = R.id.orderreview_text_selectpaymentmethod;
      TextView orderreviewTextSelectpaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTextSelectpaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_title_paymentmethod;
      TextView orderreviewTitlePaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTitlePaymentmethod == null) {
        break missingId;
      }

      id = R.id.payment_method_errors_container;
      LinearLayout paymentMethodErrorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodErrorsContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_errors_container_compose;
      ComposeView paymentMethodErrorsContainerCompose = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodErrorsContainerCompose == null) {
        break missingId;
      }

      id = R.id.payment_method_list_errors;
      RecyclerView paymentMethodListErrors = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListErrors == null) {
        break missingId;
      }

      id = R.id.payment_method_warning_container;
      LinearLayout paymentMethodWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodWarningContainer == null) {
        break missingId;
      }

      id = R.id.payment_option_list;
      FlexboxLayout paymentOptionList = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionList == null) {
        break missingId;
      }

      id = R.id.payment_option_list_compose;
      ComposeView paymentOptionListCompose = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionListCompose == null) {
        break missingId;
      }

      id = R.id.payment_option_list_fl;
      FrameLayout paymentOptionListFl = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionListFl == null) {
        break missingId;
      }

      id = R.id.rtau_message_text;
      TextView rtauMessageText = ViewBindings.findChildViewById(rootView, id);
      if (rtauMessageText == null) {
        break missingId;
      }

      id = R.id.rtau_warning_message;
      ConstraintLayout rtauWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (rtauWarningMessage == null) {
        break missingId;
      }

      id = R.id.zero_total_order_warning_content;
      LinearLayout zeroTotalOrderWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (zeroTotalOrderWarningContent == null) {
        break missingId;
      }

      id = R.id.zero_total_warning_message_text;
      TextView zeroTotalWarningMessageText = ViewBindings.findChildViewById(rootView, id);
      if (zeroTotalWarningMessageText == null) {
        break missingId;
      }

      // rootView fills two constructor arguments, once as the root and once as
      // orderreviewPanelPaymentmethod, so both fields refer to one view.
      return new PanelOrderreviewPaymentmethodBinding((LinearLayout) rootView, cartDisclaimerImage,
          cvvCompose, orderreviewContainerPaymentmethod, orderreviewContainerPaymentmethodempty,
          orderreviewImagePaymentmethod, orderreviewImagePaymentmethodicon,
          orderreviewImagePaymentmethodiconCompose, orderreviewImagePaymentmethodiconFl,
          orderreviewImageSelectpaymentmethodRightArrow, orderreviewPanelPaymentmethod,
          orderreviewPaymentmethodDefaultcardlabel, orderreviewPaymentmethodName,
          orderreviewPaymentmethodNumberexpiration, orderreviewTextSelectpaymentmethod,
          orderreviewTitlePaymentmethod, paymentMethodErrorsContainer,
          paymentMethodErrorsContainerCompose, paymentMethodListErrors,
          paymentMethodWarningContainer, paymentOptionList, paymentOptionListCompose,
          paymentOptionListFl, rtauMessageText, rtauWarningMessage, zeroTotalOrderWarningContent,
          zeroTotalWarningMessageText);
    }
    // getResourceName returns the full "package:type/entry" form, so an absent rtau_message_text
    // gives a message ending in "id/rtau_message_text".
    String missingId = rootView.getResources().getResourceName(id);
    // No catch surrounds this throw, so the exception propagates. It ends as a null result only
    // when bind was entered through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
