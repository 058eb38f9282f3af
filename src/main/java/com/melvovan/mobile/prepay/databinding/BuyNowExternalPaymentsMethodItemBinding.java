/*
 * Binds a payment method item layout to typed fields. The layout holds an info section (name,
 * number and expiration text, icon, edit button, default label) and an error section (container,
 * message, button, icon). inflate builds the view from
 * R.layout.buy_now_external_payments_method_item and passes it to bind. bind looks up ten children
 * by id and uses the root itself as the item container. A missing child makes bind throw a
 * NullPointerException naming the id. Each method catches any Exception, passes it with its name
 * and the label "Checkout" to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowExternalPaymentsMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout creditCardErrorContainer;

  @NonNull
  public final TextView creditCardErroritemButton;

  @NonNull
  public final TextView creditCardErroritemErrormessage;

  @NonNull
  public final TextView creditCardItemCardNumberExpiration;

  /**
   * This is the same object as rootView: bind fills it from the root cast rather than a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout creditCardItemContainer;

  @NonNull
  public final ImageButton creditCardItemEdit;

  @NonNull
  public final ConstraintLayout creditCardItemInfo;

  @NonNull
  public final TextView creditCardItemName;

  @NonNull
  public final ImageView creditCardItemPaymentMethodIcon;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final ImageView orderreviewPickUpLocationErrorItemIcon;

  /**
   * Only bind calls this, after all ten lookups succeed, so no field of a built binding is null.
   */
  private BuyNowExternalPaymentsMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditCardErrorContainer,
      @NonNull TextView creditCardErroritemButton,
      @NonNull TextView creditCardErroritemErrormessage,
      @NonNull TextView creditCardItemCardNumberExpiration,
      @NonNull ConstraintLayout creditCardItemContainer, @NonNull ImageButton creditCardItemEdit,
      @NonNull ConstraintLayout creditCardItemInfo, @NonNull TextView creditCardItemName,
      @NonNull ImageView creditCardItemPaymentMethodIcon, @NonNull TextView defaultLabel,
      @NonNull ImageView orderreviewPickUpLocationErrorItemIcon) {
    this.rootView = rootView;
    this.creditCardErrorContainer = creditCardErrorContainer;
    this.creditCardErroritemButton = creditCardErroritemButton;
    this.creditCardErroritemErrormessage = creditCardErroritemErrormessage;
    this.creditCardItemCardNumberExpiration = creditCardItemCardNumberExpiration;
    this.creditCardItemContainer = creditCardItemContainer;
    this.creditCardItemEdit = creditCardItemEdit;
    this.creditCardItemInfo = creditCardItemInfo;
    this.creditCardItemName = creditCardItemName;
    this.creditCardItemPaymentMethodIcon = creditCardItemPaymentMethodIcon;
    this.defaultLabel = defaultLabel;
    this.orderreviewPickUpLocationErrorItemIcon = orderreviewPickUpLocationErrorItemIcon;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    try{
    return rootView;
  }catch(Exception e){
HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowExternalPaymentsMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    try{
    // Inflates with no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowExternalPaymentsMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // Passing false returns the item root itself; the parent, when present, only supplies layout
    // params.
    View view = inflater.inflate(R.layout.buy_now_external_payments_method_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowExternalPaymentsMethodItemBinding bind(@NonNull View rootView) {
    try{
    // Breaks out with the id of the first missing view.
    int id;
    // The first lookup to return null ends the block with id set to that lookup's id. For example,
    // if the default label is absent, the eight earlier lookups have passed. id is then
    // R.id.default_label, and the last icon is never looked up.
    missingId: {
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

      id = R.id.credit_card_item_card_number_expiration;
      TextView creditCardItemCardNumberExpiration = ViewBindings.findChildViewById(rootView, id);
      if (creditCardItemCardNumberExpiration == null) {
        break missingId;
      }

      // This cast sits between lookups, so a ClassCastException from a non-ConstraintLayout root
      // happens only after the first four children were found.
      ConstraintLayout creditCardItemContainer = (ConstraintLayout) rootView;

      id = R.id.credit_card_item_edit;
      ImageButton creditCardItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (creditCardItemEdit == null) {
        break missingId;
      }

      id = R.id.credit_card_item_info;
      ConstraintLayout creditCardItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardItemInfo == null) {
        break missingId;
      }

      id = R.id.credit_card_item_name;
      TextView creditCardItemName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardItemName == null) {
        break missingId;
      }

      id = R.id.credit_card_item_payment_method_icon;
      ImageView creditCardItemPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardItemPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.default_label;
      TextView defaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_pick_up_location_error_item_icon;
      ImageView orderreviewPickUpLocationErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewPickUpLocationErrorItemIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and creditCardItemContainer
      // refer to one view.
      return new BuyNowExternalPaymentsMethodItemBinding((ConstraintLayout) rootView,
          creditCardErrorContainer, creditCardErroritemButton, creditCardErroritemErrormessage,
          creditCardItemCardNumberExpiration, creditCardItemContainer, creditCardItemEdit,
          creditCardItemInfo, creditCardItemName, creditCardItemPaymentMethodIcon, defaultLabel,
          orderreviewPickUpLocationErrorItemIcon);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch(Exception e){
HandleExceptionUtils.handleException("bind",e,"Checkout");
    return null;
  }
  }
}
