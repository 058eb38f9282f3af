/*
 * Holds typed references to the views of the credit card list item layout so callers need no
 * repeated lookups. inflate builds R.layout.creditcardlist_item, optionally adds it to a parent,
 * and hands the root to bind. bind finds each child id in a fixed order, wraps the bottom
 * separator in its own SeparatorHGray10Binding, and passes everything to the private constructor.
 * bind has no catch of its own, so a missing child's NullPointerException reaches its caller. The
 * inflate overloads catch it, report it through HandleExceptionUtils under the "Checkout" tag, and
 * return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances come only from bind, since the constructor is private. Callers then read views through
 * the public final fields, each set once.
 */
@SuppressWarnings("unchecked")
public final class CreditcardlistItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton accountItemDelete;

  @NonNull
  public final ConstraintLayout clPaymentDeleteDisableToolTip;

  @NonNull
  public final ConstraintLayout creditCardErrorContainer;

  @NonNull
  public final TextView creditCardErroritemButton;

  @NonNull
  public final TextView creditCardErroritemErrormessage;

  @NonNull
  public final ConstraintLayout creditcardAccountOperation;

  /**
   * Stores the separator's own binding, not a View. bind builds it from the child found under
   * creditcardlist_item_bottomseparator.
   */
  @NonNull
  public final SeparatorHGray10Binding creditcardlistItemBottomseparator;

  @NonNull
  public final TextView creditcardlistItemCardnumberexpiration;

  /**
   * The same object as rootView, not a child, because bind assigns the root view itself here
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout creditcardlistItemContainerfull;

  @NonNull
  public final ConstraintLayout creditcardlistItemContainerinfo;

  @NonNull
  public final ConstraintLayout creditcardlistItemContainerswipebuttons;

  @NonNull
  public final SwipeLayout creditcardlistItemContainerswipelayout;

  @NonNull
  public final Button creditcardlistItemDelete;

  @NonNull
  public final ImageButton creditcardlistItemEdit;

  @NonNull
  public final TextView creditcardlistItemName;

  @NonNull
  public final ImageView creditcardlistItemPaymentmethodicon;

  @NonNull
  public final ComposeView creditcardlistItemPaymentmethodiconCompose;

  @NonNull
  public final FrameLayout creditcardlistItemPaymentmethodiconFl;

  @NonNull
  public final RadioButton creditcardlistItemRadio;

  @NonNull
  public final Button creditcardlistItemSetasdefault;

  /**
   * Declared as plain View, so any widget class at that id is accepted. The narrower fields would
   * fail with ClassCastException if the layout changed that view's class.
   */
  @NonNull
  public final View creditcardlistLastViewSeparator;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final TextView expiredLabel;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView orderreviewPickUpLocationErrorItemIcon;

  @NonNull
  public final TextView paymentaccountsName;

  @NonNull
  public final TextView paymentaccountsPhoneNumber;

  @NonNull
  public final ImageView rtauErrorIcon;

  @NonNull
  public final ConstraintLayout rtauWarningContainer;

  @NonNull
  public final TextView rtauWarningMessage;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvSubscriptionDetail;

  @NonNull
  public final TextView tvSubscriptionsSubContent;

  /**
   * Called only at the end of bind, after every child argument has passed its null check. The
   * argument order must match that call exactly.
   */
  private CreditcardlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton accountItemDelete,
      @NonNull ConstraintLayout clPaymentDeleteDisableToolTip,
      @NonNull ConstraintLayout creditCardErrorContainer,
      @NonNull TextView creditCardErroritemButton,
      @NonNull TextView creditCardErroritemErrormessage,
      @NonNull ConstraintLayout creditcardAccountOperation,
      @NonNull SeparatorHGray10Binding creditcardlistItemBottomseparator,
      @NonNull TextView creditcardlistItemCardnumberexpiration,
      @NonNull ConstraintLayout creditcardlistItemContainerfull,
      @NonNull ConstraintLayout creditcardlistItemContainerinfo,
      @NonNull ConstraintLayout creditcardlistItemContainerswipebuttons,
      @NonNull SwipeLayout creditcardlistItemContainerswipelayout, @NonNull Button creditcardlistItemDelete,
      @NonNull ImageButton creditcardlistItemEdit, @NonNull TextView creditcardlistItemName,
      @NonNull ImageView creditcardlistItemPaymentmethodicon,
      @NonNull ComposeView creditcardlistItemPaymentmethodiconCompose,
      @NonNull FrameLayout creditcardlistItemPaymentmethodiconFl,
      @NonNull RadioButton creditcardlistItemRadio, @NonNull Button creditcardlistItemSetasdefault,
      @NonNull View creditcardlistLastViewSeparator, @NonNull TextView defaultLabel,
      @NonNull TextView expiredLabel, @NonNull ImageView ivWarning,
      @NonNull ImageView orderreviewPickUpLocationErrorItemIcon,
      @NonNull TextView paymentaccountsName, @NonNull TextView paymentaccountsPhoneNumber,
      @NonNull ImageView rtauErrorIcon, @NonNull ConstraintLayout rtauWarningContainer,
      @NonNull TextView rtauWarningMessage, @NonNull LinearLayout statusContainer,
      @NonNull TextView tvSubscriptionDetail, @NonNull TextView tvSubscriptionsSubContent) {
    this.rootView = rootView;
    this.accountItemDelete = accountItemDelete;
    this.clPaymentDeleteDisableToolTip = clPaymentDeleteDisableToolTip;
    this.creditCardErrorContainer = creditCardErrorContainer;
    this.creditCardErroritemButton = creditCardErroritemButton;
    this.creditCardErroritemErrormessage = creditCardErroritemErrormessage;
    this.creditcardAccountOperation = creditcardAccountOperation;
    this.creditcardlistItemBottomseparator = creditcardlistItemBottomseparator;
    this.creditcardlistItemCardnumberexpiration = creditcardlistItemCardnumberexpiration;
    this.creditcardlistItemContainerfull = creditcardlistItemContainerfull;
    this.creditcardlistItemContainerinfo = creditcardlistItemContainerinfo;
    this.creditcardlistItemContainerswipebuttons = creditcardlistItemContainerswipebuttons;
    this.creditcardlistItemContainerswipelayout = creditcardlistItemContainerswipelayout;
    this.creditcardlistItemDelete = creditcardlistItemDelete;
    this.creditcardlistItemEdit = creditcardlistItemEdit;
    this.creditcardlistItemName = creditcardlistItemName;
    this.creditcardlistItemPaymentmethodicon = creditcardlistItemPaymentmethodicon;
    this.creditcardlistItemPaymentmethodiconCompose = creditcardlistItemPaymentmethodiconCompose;
    this.creditcardlistItemPaymentmethodiconFl = creditcardlistItemPaymentmethodiconFl;
    this.creditcardlistItemRadio = creditcardlistItemRadio;
    this.creditcardlistItemSetasdefault = creditcardlistItemSetasdefault;
    this.creditcardlistLastViewSeparator = creditcardlistLastViewSeparator;
    this.defaultLabel = defaultLabel;
    this.expiredLabel = expiredLabel;
    this.ivWarning = ivWarning;
    this.orderreviewPickUpLocationErrorItemIcon = orderreviewPickUpLocationErrorItemIcon;
    this.paymentaccountsName = paymentaccountsName;
    this.paymentaccountsPhoneNumber = paymentaccountsPhoneNumber;
    this.rtauErrorIcon = rtauErrorIcon;
    this.rtauWarningContainer = rtauWarningContainer;
    this.rtauWarningMessage = rtauWarningMessage;
    this.statusContainer = statusContainer;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
    this.tvSubscriptionsSubContent = tvSubscriptionsSubContent;
  }

  /**
   * Returns the root stored at construction, the same object as creditcardlistItemContainerfull.
   * On an exception it reports the method name and the "Checkout" tag to HandleExceptionUtils and
   * returns null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root gets no layout
   * parameters from a parent and is not added anywhere.
   */
  @NonNull
  public static CreditcardlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise addView throws, and the catch
   * below reports that and returns null.
   */
  @NonNull
  public static CreditcardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Passing parent with attachToRoot false lets the inflater build layout parameters that
          // match the parent, while the flag below alone decides whether the view is attached.
          View root = inflater.inflate(R.layout.creditcardlist_item, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          // bind has no catch of its own, so a missing view's NullPointerException or a
          // ClassCastException on the root lands in the catch below, which returns null instead of
          // a binding.
          return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Works on a view tree inflated anywhere, but unlike inflate it lets failures propagate. A
   * missing child throws NullPointerException, and a top view that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  public static CreditcardlistItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in the written order and stop at the first miss. Only one missing id is reported
    // per call, even when several are absent, and the views after it are never looked up.
    missingId: {
      id = R.id.account_item_delete;
      ImageButton accountItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (accountItemDelete == null) {
        break missingId;
      }

      id = R.id.cl_payment_delete_disable_tool_tip;
      ConstraintLayout clPaymentDeleteDisableToolTip = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDeleteDisableToolTip == null) {
        break missingId;
      }

      id = R.id.credit_card_error_container;
      ConstraintLayout creditCardErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardErrorContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_erroritem_button;
      TextView creditCardErroritemButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardErroritemButton == null) {
        break missingId;
      }

      id = R.id.credit_card_erroritem_errormessage;
      TextView creditCardErroritemErrormessage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.creditcard_account_operation;
      ConstraintLayout creditcardAccountOperation = ViewBindings.findChildViewById(rootView, id);
      if (creditcardAccountOperation == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_bottomseparator;
      // Kept as a plain View because it is handed to SeparatorHGray10Binding.bind, and the field
      // stores that call's result rather than the view.
      View creditcardlistItemBottomseparator = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemBottomseparator == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind. Such an exception leaves this
      // method just as a missing id would and ends in the inflate catch.
      SeparatorHGray10Binding binding_creditcardlistItemBottomseparator = SeparatorHGray10Binding.bind(creditcardlistItemBottomseparator);

      id = R.id.creditcardlist_item_cardnumberexpiration;
      TextView creditcardlistItemCardnumberexpiration = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemCardnumberexpiration == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout, after the earlier lookups have already run.
      ConstraintLayout creditcardlistItemContainerfull = (ConstraintLayout) rootView;

      id = R.id.creditcardlist_item_containerinfo;
      ConstraintLayout creditcardlistItemContainerinfo = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_containerswipebuttons;
      ConstraintLayout creditcardlistItemContainerswipebuttons = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemContainerswipebuttons == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_containerswipelayout;
      SwipeLayout creditcardlistItemContainerswipelayout = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemContainerswipelayout == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_delete;
      Button creditcardlistItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemDelete == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_edit;
      ImageButton creditcardlistItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemEdit == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_name;
      TextView creditcardlistItemName = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemName == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_paymentmethodicon;
      ImageView creditcardlistItemPaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemPaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_paymentmethodicon_compose;
      ComposeView creditcardlistItemPaymentmethodiconCompose = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemPaymentmethodiconCompose == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_paymentmethodicon_fl;
      FrameLayout creditcardlistItemPaymentmethodiconFl = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemPaymentmethodiconFl == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_radio;
      RadioButton creditcardlistItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemRadio == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_setasdefault;
      Button creditcardlistItemSetasdefault = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistItemSetasdefault == null) {
        break missingId;
      }

      id = R.id.creditcardlist_last_view_separator;
      View creditcardlistLastViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (creditcardlistLastViewSeparator == null) {
        break missingId;
      }

      id = R.id.default_label;
      TextView defaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultLabel == null) {
        break missingId;
      }

      id = R.id.expired_label;
      TextView expiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredLabel == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.orderreview_pick_up_location_error_item_icon;
      ImageView orderreviewPickUpLocationErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPickUpLocationErrorItemIcon == null) {
        break missingId;
      }

      id = R.id.paymentaccounts_name;
      TextView paymentaccountsName = ViewBindings.findChildViewById(rootView, id);
      if (paymentaccountsName == null) {
        break missingId;
      }

      id = R.id.paymentaccounts_phone_number;
      TextView paymentaccountsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentaccountsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rtau_error_icon;
      ImageView rtauErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtauErrorIcon == null) {
        break missingId;
      }

      id = R.id.rtau_warning_container;
      ConstraintLayout rtauWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtauWarningContainer == null) {
        break missingId;
      }

      id = R.id.rtau_warning_message;
      TextView rtauWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (rtauWarningMessage == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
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

      // Reached only when every lookup above found a view. The root is cast again for the rootView
      // field, so rootView and creditcardlistItemContainerfull are the same object.
      return new CreditcardlistItemBinding((ConstraintLayout) rootView, accountItemDelete,
          clPaymentDeleteDisableToolTip, creditCardErrorContainer, creditCardErroritemButton,
          creditCardErroritemErrormessage, creditcardAccountOperation,
          binding_creditcardlistItemBottomseparator, creditcardlistItemCardnumberexpiration,
          creditcardlistItemContainerfull, creditcardlistItemContainerinfo,
          creditcardlistItemContainerswipebuttons, creditcardlistItemContainerswipelayout,
          creditcardlistItemDelete, creditcardlistItemEdit, creditcardlistItemName,
          creditcardlistItemPaymentmethodicon, creditcardlistItemPaymentmethodiconCompose,
          creditcardlistItemPaymentmethodiconFl, creditcardlistItemRadio,
          creditcardlistItemSetasdefault, creditcardlistLastViewSeparator, defaultLabel,
          expiredLabel, ivWarning, orderreviewPickUpLocationErrorItemIcon, paymentaccountsName,
          paymentaccountsPhoneNumber, rtauErrorIcon, rtauWarningContainer, rtauWarningMessage,
          statusContainer, tvSubscriptionDetail, tvSubscriptionsSubContent);
    }
    // Turns the numeric id left by the break into its full resource name of the form
    // package:id/entry. For example, a missing default_label gives a name ending in
    // id/default_label, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these views fails here, at bind time, rather than at a later field
    // access. When bind is called through inflate, this exception is still caught and becomes a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
