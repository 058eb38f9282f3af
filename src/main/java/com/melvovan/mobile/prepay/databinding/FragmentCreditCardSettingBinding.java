/*
 * Binds the views of R.layout.fragment_credit_card_setting. inflate builds the tree and calls
 * bind, which looks up twenty required children by id and constructs the binding with the root
 * cast to RelativeLayout. getRoot and the one-argument inflate report any exception to
 * HandleExceptionUtils.handleException and return null. The three-argument inflate and bind report
 * the exception and then rethrow it, so a missing view or a wrong root type reaches their callers
 * as an exception. An instance only exists with every field non-null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCreditCardSettingBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a RelativeLayout, a type that bind's cast ensures.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billingAddressAddressline1;

  @NonNull
  public final TextView billingAddressAddressline2;

  @NonNull
  public final TextView billingAddressCitystatezip;

  @NonNull
  public final TextView billingAddressCountry;

  @NonNull
  public final ConstraintLayout billingAddressEditContainer;

  @NonNull
  public final ConstraintLayout billingAddressEmptyPanel;

  @NonNull
  public final ConstraintLayout billingAddressFilledPanel;

  @NonNull
  public final TextView billingAddressName;

  @NonNull
  public final TextView billingAddressPhoneNumber;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final ConstraintLayout clPaymentDeleteDisableToolTip;

  /**
   * Declared as plain View, like the next field, so bind accepts any view class under this id. For
   * the typed fields, the assignment throws ClassCastException when the view found has another
   * class.
   */
  @NonNull
  public final View creditCardImageSelectBillingAddress;

  @NonNull
  public final View creditCardImageShowBillingAddress;

  @NonNull
  public final Button delete;

  @NonNull
  public final LinearLayout editDelete;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView selectBillingAddress;

  @NonNull
  public final TextView tvSubscriptionDetail;

  @NonNull
  public final TextView tvSubscriptionsSubContent;

  @NonNull
  public final Button update;

  /**
   * Private, with bind as its only caller. Most parameters share types such as TextView or
   * ConstraintLayout, so swapping two of them in the call still compiles and wires the wrong
   * widget to a field.
   */
  private FragmentCreditCardSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billingAddressAddressline1, @NonNull TextView billingAddressAddressline2,
      @NonNull TextView billingAddressCitystatezip, @NonNull TextView billingAddressCountry,
      @NonNull ConstraintLayout billingAddressEditContainer,
      @NonNull ConstraintLayout billingAddressEmptyPanel,
      @NonNull ConstraintLayout billingAddressFilledPanel, @NonNull TextView billingAddressName,
      @NonNull TextView billingAddressPhoneNumber, @NonNull RelativeLayout btnContainer,
      @NonNull ConstraintLayout clPaymentDeleteDisableToolTip,
      @NonNull View creditCardImageSelectBillingAddress,
      @NonNull View creditCardImageShowBillingAddress, @NonNull Button delete,
      @NonNull LinearLayout editDelete, @NonNull ImageView ivWarning,
      @NonNull TextView selectBillingAddress, @NonNull TextView tvSubscriptionDetail,
      @NonNull TextView tvSubscriptionsSubContent, @NonNull Button update) {
    this.rootView = rootView;
    this.billingAddressAddressline1 = billingAddressAddressline1;
    this.billingAddressAddressline2 = billingAddressAddressline2;
    this.billingAddressCitystatezip = billingAddressCitystatezip;
    this.billingAddressCountry = billingAddressCountry;
    this.billingAddressEditContainer = billingAddressEditContainer;
    this.billingAddressEmptyPanel = billingAddressEmptyPanel;
    this.billingAddressFilledPanel = billingAddressFilledPanel;
    this.billingAddressName = billingAddressName;
    this.billingAddressPhoneNumber = billingAddressPhoneNumber;
    this.btnContainer = btnContainer;
    this.clPaymentDeleteDisableToolTip = clPaymentDeleteDisableToolTip;
    this.creditCardImageSelectBillingAddress = creditCardImageSelectBillingAddress;
    this.creditCardImageShowBillingAddress = creditCardImageShowBillingAddress;
    this.delete = delete;
    this.editDelete = editDelete;
    this.ivWarning = ivWarning;
    this.selectBillingAddress = selectBillingAddress;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
    this.tvSubscriptionsSubContent = tvSubscriptionsSubContent;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Reads only a final field set in the constructor, so every call returns the same root.
    try {
        return rootView;
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument overload rethrows, so failures do reach this catch. For example, a
    // missing update view is reported as "bind", then as "inflate" by the overload, then as
    // "inflate" here, and the caller receives null instead of the exception.
    try {
        return inflate(inflater, null, false);
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("inflate", exception, "Checkout");
        return null;
    }
  }

  /**
   * Inflating with attachToParent false lets parent provide layout params only. The view is added
   * afterwards and only on request. A null parent with true makes addView throw, and this method
   * then reports and rethrows that exception.
   */
  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.fragment_credit_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind rethrows its failures, so they arrive here and are reported a second time, under
    // "inflate", before being rethrown again.
    return bind(root);
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("inflate", exception, "Checkout");
        // Rethrowing the caught Exception compiles without a throws clause because the try body
        // throws only unchecked exceptions. The original exception object therefore propagates
        // unchanged.
        throw exception;
    }
  }

  @NonNull
  public static FragmentCreditCardSettingBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported. If both iv_warning and update are
    // missing, iv_warning comes first, so it ends the block and is named in the message.
    missingId: {
      id = R.id.billing_address_addressline1;
      TextView billingAddressAddressline1 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline2;
      TextView billingAddressAddressline2 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.billing_address_citystatezip;
      TextView billingAddressCitystatezip = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.billing_address_country;
      TextView billingAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCountry == null) {
        break missingId;
      }

      id = R.id.billing_address_edit_container;
      ConstraintLayout billingAddressEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressEditContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_empty_panel;
      ConstraintLayout billingAddressEmptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressEmptyPanel == null) {
        break missingId;
      }

      id = R.id.billing_address_filled_panel;
      ConstraintLayout billingAddressFilledPanel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressFilledPanel == null) {
        break missingId;
      }

      id = R.id.billing_address_name;
      TextView billingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressName == null) {
        break missingId;
      }

      // The id is referenced exactly as declared, including its mixed-case name, and the lookup
      // fails if the layout spells it differently.
      id = R.id.billing_address_phoneNumber;
      TextView billingAddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_container;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cl_payment_delete_disable_tool_tip;
      ConstraintLayout clPaymentDeleteDisableToolTip = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDeleteDisableToolTip == null) {
        break missingId;
      }

      // This lookup and the next return a plain View, so they fail only when the id is absent,
      // never on the view's class.
      id = R.id.credit_card_image_select_billing_address;
      View creditCardImageSelectBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImageSelectBillingAddress == null) {
        break missingId;
      }

      id = R.id.credit_card_image_show_billing_address;
      View creditCardImageShowBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImageShowBillingAddress == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      LinearLayout editDelete = ViewBindings.findChildViewById(rootView, id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.select_billing_address;
      TextView selectBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_subscription_detail;
      TextView tvSubscriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_sub_content;
      TextView tvSubscriptionsSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsSubContent == null) {
        break missingId;
      }

      // This is the last lookup. Only when update is found does control reach the constructor call
      // below.
      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. The cast requires a RelativeLayout
      // root, and any other root type is reported and rethrown through the catch.
      return new FragmentCreditCardSettingBinding((RelativeLayout) rootView,
          billingAddressAddressline1, billingAddressAddressline2, billingAddressCitystatezip,
          billingAddressCountry, billingAddressEditContainer, billingAddressEmptyPanel,
          billingAddressFilledPanel, billingAddressName, billingAddressPhoneNumber, btnContainer,
          clPaymentDeleteDisableToolTip, creditCardImageSelectBillingAddress,
          creditCardImageShowBillingAddress, delete, editDelete, ivWarning, selectBillingAddress,
          tvSubscriptionDetail, tvSubscriptionsSubContent, update);
    }
    // Converts the first failing id to its resource name for the message. The exception is caught
    // just below, reported as "bind" and rethrown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces to bind's caller as this NullPointerException, whose message is
    // "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("bind", exception, "Checkout");
        // Rethrows after reporting, so a caller of bind gets the NullPointerException for a
        // missing view, or the ClassCastException for a wrong root, and must handle it.
        throw exception;
    }
  }
}
