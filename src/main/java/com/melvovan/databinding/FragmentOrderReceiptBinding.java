/*
 * Gives typed access to every view in the order-receipt layout, so callers can use each widget
 * without looking it up again. Both inflate methods build the view tree from the layout resource,
 * attach it to a parent if asked, and pass the root to bind. bind looks up each id in a fixed
 * order and wraps the two address-card subtrees in their own binding objects. It then hands all
 * results to the private constructor, which stores them in final fields. A binding exists only if
 * every required view was found and the root is a RelativeLayout. Otherwise bind throws before any
 * object is built.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Every field is set once in the constructor and never reassigned, so the references stay fixed
 * for the life of the binding. Callers read the public fields directly, and getRoot exposes the
 * top-level view required by ViewBinding.
 */
public final class FragmentOrderReceiptBinding implements ViewBinding {
  /**
   * The root is private, so getRoot is the only way to reach it. bind passes the same cast root
   * object here as it passes for containerOuter.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addEmailButton;

  @NonNull
  public final LinearLayout addEmailPanel;

  /**
   * This field holds a nested binding, not a view. The address card's own widgets are reached
   * through it, because bind wraps the subtree found under billing_address_container.
   */
  @NonNull
  public final AddressItemCardViewBinding billingAddressContainer;

  @NonNull
  public final RelativeLayout completeOrderSurveyEntrance;

  @NonNull
  public final TextView confirmationEmailTextview;

  /**
   * This field is the same object as rootView. bind assigns the root itself here instead of doing
   * a lookup, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout containerOuter;

  @NonNull
  public final AppCompatButton continueShoppingButton;

  @NonNull
  public final TextView customersAlsoBoughtLabel;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView customersAlsoBoughtRv;

  @NonNull
  public final PercentRelativeLayout dutyContainer;

  @NonNull
  public final TextView dutyLabelTextview;

  @NonNull
  public final TextView dutyTotalTextview;

  @NonNull
  public final TextView loyaltyCreditAppliedTextview;

  @NonNull
  public final PercentRelativeLayout loyaltyCreditContainer;

  @NonNull
  public final LinearLayout loyaltyCreditEarnedContainer;

  @NonNull
  public final TextView loyaltyCreditEarnedTextview;

  @NonNull
  public final TextView loyaltyProgramMessageTextview;

  @NonNull
  public final TextView manageOrder;

  @NonNull
  public final TextView orderDateTextview;

  @NonNull
  public final TextView orderNumberTextview;

  @NonNull
  public final LinearLayout orderShare;

  @NonNull
  public final TextView orderTotalTextview;

  @NonNull
  public final TextView paymentMethodCardNameTextview;

  @NonNull
  public final TextView paymentMethodDigitsTextview;

  @NonNull
  public final TextView paymentMethodExpirationDateTextview;

  @NonNull
  public final ImageView paymentMethodIconImageview;

  /**
   * Like customersAlsoBoughtRv, this list is only located here. Its adapter and layout manager are
   * the caller's job.
   */
  @NonNull
  public final RecyclerView receiptProductList;

  @NonNull
  public final TextView rewardsAppliedTextview;

  @NonNull
  public final ImageView shareImage;

  /**
   * This field follows the same pattern as billingAddressContainer but is a separate nested
   * binding instance. Changes through one address binding never touch the other.
   */
  @NonNull
  public final AddressItemCardViewBinding shippingAddressContainer;

  @NonNull
  public final TextView shippingCostTextview;

  @NonNull
  public final TextView shippingMethodDeliveryDateTextview;

  @NonNull
  public final ImageView shippingMethodIconImageview;

  @NonNull
  public final TextView shippingMethodNameTextview;

  @NonNull
  public final TextView subtotalTextview;

  @NonNull
  public final TextView takeSurveyLabel;

  @NonNull
  public final PercentRelativeLayout taxContainer;

  @NonNull
  public final TextView taxLabelTextview;

  @NonNull
  public final TextView taxTotalTextview;

  @NonNull
  public final ConstraintLayout vatContainer;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final TextView vatLabelDes;

  @NonNull
  public final TextView vatPrice;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * argument arrives null. The assignments copy references and do no checks of their own.
   */
  private FragmentOrderReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addEmailButton, @NonNull LinearLayout addEmailPanel,
      @NonNull AddressItemCardViewBinding billingAddressContainer,
      @NonNull RelativeLayout completeOrderSurveyEntrance,
      @NonNull TextView confirmationEmailTextview, @NonNull RelativeLayout containerOuter,
      @NonNull AppCompatButton continueShoppingButton,
      @NonNull TextView customersAlsoBoughtLabel, @NonNull RecyclerView customersAlsoBoughtRv,
      @NonNull PercentRelativeLayout dutyContainer, @NonNull TextView dutyLabelTextview,
      @NonNull TextView dutyTotalTextview, @NonNull TextView loyaltyCreditAppliedTextview,
      @NonNull PercentRelativeLayout loyaltyCreditContainer,
      @NonNull LinearLayout loyaltyCreditEarnedContainer,
      @NonNull TextView loyaltyCreditEarnedTextview,
      @NonNull TextView loyaltyProgramMessageTextview, @NonNull TextView manageOrder,
      @NonNull TextView orderDateTextview, @NonNull TextView orderNumberTextview,
      @NonNull LinearLayout orderShare, @NonNull TextView orderTotalTextview,
      @NonNull TextView paymentMethodCardNameTextview,
      @NonNull TextView paymentMethodDigitsTextview,
      @NonNull TextView paymentMethodExpirationDateTextview,
      @NonNull ImageView paymentMethodIconImageview, @NonNull RecyclerView receiptProductList,
      @NonNull TextView rewardsAppliedTextview, @NonNull ImageView shareImage,
      @NonNull AddressItemCardViewBinding shippingAddressContainer,
      @NonNull TextView shippingCostTextview,
      @NonNull TextView shippingMethodDeliveryDateTextview,
      @NonNull ImageView shippingMethodIconImageview,
      @NonNull TextView shippingMethodNameTextview, @NonNull TextView subtotalTextview,
      @NonNull TextView takeSurveyLabel, @NonNull PercentRelativeLayout taxContainer,
      @NonNull TextView taxLabelTextview, @NonNull TextView taxTotalTextview,
      @NonNull ConstraintLayout vatContainer, @NonNull TextView vatLabel,
      @NonNull TextView vatLabelDes, @NonNull TextView vatPrice) {
    this.rootView = rootView;
    this.addEmailButton = addEmailButton;
    this.addEmailPanel = addEmailPanel;
    this.billingAddressContainer = billingAddressContainer;
    this.completeOrderSurveyEntrance = completeOrderSurveyEntrance;
    this.confirmationEmailTextview = confirmationEmailTextview;
    this.containerOuter = containerOuter;
    this.continueShoppingButton = continueShoppingButton;
    this.customersAlsoBoughtLabel = customersAlsoBoughtLabel;
    this.customersAlsoBoughtRv = customersAlsoBoughtRv;
    this.dutyContainer = dutyContainer;
    this.dutyLabelTextview = dutyLabelTextview;
    this.dutyTotalTextview = dutyTotalTextview;
    this.loyaltyCreditAppliedTextview = loyaltyCreditAppliedTextview;
    this.loyaltyCreditContainer = loyaltyCreditContainer;
    this.loyaltyCreditEarnedContainer = loyaltyCreditEarnedContainer;
    this.loyaltyCreditEarnedTextview = loyaltyCreditEarnedTextview;
    this.loyaltyProgramMessageTextview = loyaltyProgramMessageTextview;
    this.manageOrder = manageOrder;
    this.orderDateTextview = orderDateTextview;
    this.orderNumberTextview = orderNumberTextview;
    this.orderShare = orderShare;
    this.orderTotalTextview = orderTotalTextview;
    this.paymentMethodCardNameTextview = paymentMethodCardNameTextview;
    this.paymentMethodDigitsTextview = paymentMethodDigitsTextview;
    this.paymentMethodExpirationDateTextview = paymentMethodExpirationDateTextview;
    this.paymentMethodIconImageview = paymentMethodIconImageview;
    this.receiptProductList = receiptProductList;
    this.rewardsAppliedTextview = rewardsAppliedTextview;
    this.shareImage = shareImage;
    this.shippingAddressContainer = shippingAddressContainer;
    this.shippingCostTextview = shippingCostTextview;
    this.shippingMethodDeliveryDateTextview = shippingMethodDeliveryDateTextview;
    this.shippingMethodIconImageview = shippingMethodIconImageview;
    this.shippingMethodNameTextview = shippingMethodNameTextview;
    this.subtotalTextview = subtotalTextview;
    this.takeSurveyLabel = takeSurveyLabel;
    this.taxContainer = taxContainer;
    this.taxLabelTextview = taxLabelTextview;
    this.taxTotalTextview = taxTotalTextview;
    this.vatContainer = vatContainer;
    this.vatLabel = vatLabel;
    this.vatLabelDes = vatLabelDes;
    this.vatPrice = vatPrice;
  }

  /**
   * This returns the view that was passed to bind. After inflate, that is the freshly inflated
   * layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false. The inflated root is left unattached, and any layout_
   * attributes on it have no parent to resolve against. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets the inflater build layout parameters that suit it. Attaching
   * happens separately through addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent.
    // bind needs that root, because it casts it to RelativeLayout and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_order_receipt, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. The returned binding's root is therefore already a
      // child of parent when the caller receives it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method accepts any view tree whose root is a RelativeLayout and which contains every
   * required id. findViewById searches the whole subtree, including the root itself. Each call
   * builds a new binding, and nothing is cached between calls.
   */
  @NonNull
  public static FragmentOrderReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks to the code after this labeled block, where id still holds the
    // last id tried. The only successful path returns from inside the block, so the throw below
    // runs only on failure. For example, if add_email_panel is absent, id was last set to
    // R.id.add_email_panel, and the message names that resource.
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first one in this
      // order is reported.
      id = R.id.add_email_button;
      // findViewById is generic and returns whatever type the assignment expects. A view that has
      // the right id but the wrong class therefore causes a ClassCastException here, not the
      // missing-view exception.
      TextView addEmailButton = rootView.findViewById(id);
      if (addEmailButton == null) {
        break missingId;
      }

      id = R.id.add_email_panel;
      LinearLayout addEmailPanel = rootView.findViewById(id);
      if (addEmailPanel == null) {
        break missingId;
      }

      id = R.id.billing_address_container;
      // The container is fetched as a plain View because the nested binding does its own typed
      // lookups inside it. The null check guarantees that bind on the next step never receives
      // null.
      View billingAddressContainer = rootView.findViewById(id);
      if (billingAddressContainer == null) {
        break missingId;
      }
      // Any failure while binding the card's inner views comes from
      // AddressItemCardViewBinding.bind, not from this label. So such a failure is not reported
      // under the billing_address_container id.
      AddressItemCardViewBinding binding_billingAddressContainer = AddressItemCardViewBinding.bind(billingAddressContainer);

      id = R.id.complete_order_survey_entrance;
      RelativeLayout completeOrderSurveyEntrance = rootView.findViewById(id);
      if (completeOrderSurveyEntrance == null) {
        break missingId;
      }

      id = R.id.confirmation_email_textview;
      TextView confirmationEmailTextview = rootView.findViewById(id);
      if (confirmationEmailTextview == null) {
        break missingId;
      }

      // No lookup happens here, and id is not updated. If the root is not a RelativeLayout, this
      // cast throws a ClassCastException. That happens only after the earlier lookups have all
      // succeeded, since a missing view among them is reported first.
      RelativeLayout containerOuter = (RelativeLayout) rootView;

      id = R.id.continue_shopping_button;
      AppCompatButton continueShoppingButton = rootView.findViewById(id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      id = R.id.customers_also_bought_label;
      TextView customersAlsoBoughtLabel = rootView.findViewById(id);
      if (customersAlsoBoughtLabel == null) {
        break missingId;
      }

      id = R.id.customers_also_bought_rv;
      RecyclerView customersAlsoBoughtRv = rootView.findViewById(id);
      if (customersAlsoBoughtRv == null) {
        break missingId;
      }

      id = R.id.duty_container;
      PercentRelativeLayout dutyContainer = rootView.findViewById(id);
      if (dutyContainer == null) {
        break missingId;
      }

      id = R.id.duty_label_textview;
      TextView dutyLabelTextview = rootView.findViewById(id);
      if (dutyLabelTextview == null) {
        break missingId;
      }

      id = R.id.duty_total_textview;
      TextView dutyTotalTextview = rootView.findViewById(id);
      if (dutyTotalTextview == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_applied_textview;
      TextView loyaltyCreditAppliedTextview = rootView.findViewById(id);
      if (loyaltyCreditAppliedTextview == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_container;
      PercentRelativeLayout loyaltyCreditContainer = rootView.findViewById(id);
      if (loyaltyCreditContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_earned_container;
      LinearLayout loyaltyCreditEarnedContainer = rootView.findViewById(id);
      if (loyaltyCreditEarnedContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_earned_textview;
      TextView loyaltyCreditEarnedTextview = rootView.findViewById(id);
      if (loyaltyCreditEarnedTextview == null) {
        break missingId;
      }

      id = R.id.loyalty_program_message_textview;
      TextView loyaltyProgramMessageTextview = rootView.findViewById(id);
      if (loyaltyProgramMessageTextview == null) {
        break missingId;
      }

      id = R.id.manage_order;
      TextView manageOrder = rootView.findViewById(id);
      if (manageOrder == null) {
        break missingId;
      }

      id = R.id.order_date_textview;
      TextView orderDateTextview = rootView.findViewById(id);
      if (orderDateTextview == null) {
        break missingId;
      }

      id = R.id.order_number_textview;
      TextView orderNumberTextview = rootView.findViewById(id);
      if (orderNumberTextview == null) {
        break missingId;
      }

      id = R.id.order_share;
      LinearLayout orderShare = rootView.findViewById(id);
      if (orderShare == null) {
        break missingId;
      }

      id = R.id.order_total_textview;
      TextView orderTotalTextview = rootView.findViewById(id);
      if (orderTotalTextview == null) {
        break missingId;
      }

      id = R.id.payment_method_card_name_textview;
      TextView paymentMethodCardNameTextview = rootView.findViewById(id);
      if (paymentMethodCardNameTextview == null) {
        break missingId;
      }

      id = R.id.payment_method_digits_textview;
      TextView paymentMethodDigitsTextview = rootView.findViewById(id);
      if (paymentMethodDigitsTextview == null) {
        break missingId;
      }

      id = R.id.payment_method_expiration_date_textview;
      TextView paymentMethodExpirationDateTextview = rootView.findViewById(id);
      if (paymentMethodExpirationDateTextview == null) {
        break missingId;
      }

      id = R.id.payment_method_icon_imageview;
      ImageView paymentMethodIconImageview = rootView.findViewById(id);
      if (paymentMethodIconImageview == null) {
        break missingId;
      }

      id = R.id.receipt_product_list;
      RecyclerView receiptProductList = rootView.findViewById(id);
      if (receiptProductList == null) {
        break missingId;
      }

      id = R.id.rewards_applied_textview;
      TextView rewardsAppliedTextview = rootView.findViewById(id);
      if (rewardsAppliedTextview == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shipping_address_container;
      // This uses the same two-step pattern as the billing address. The container must be non-null
      // before its nested binding is created.
      View shippingAddressContainer = rootView.findViewById(id);
      if (shippingAddressContainer == null) {
        break missingId;
      }
      // This nested binding is independent of binding_billingAddressContainer even though both
      // come from the same binding class.
      AddressItemCardViewBinding binding_shippingAddressContainer = AddressItemCardViewBinding.bind(shippingAddressContainer);

      id = R.id.shipping_cost_textview;
      TextView shippingCostTextview = rootView.findViewById(id);
      if (shippingCostTextview == null) {
        break missingId;
      }

      id = R.id.shipping_method_delivery_date_textview;
      TextView shippingMethodDeliveryDateTextview = rootView.findViewById(id);
      if (shippingMethodDeliveryDateTextview == null) {
        break missingId;
      }

      id = R.id.shipping_method_icon_imageview;
      ImageView shippingMethodIconImageview = rootView.findViewById(id);
      if (shippingMethodIconImageview == null) {
        break missingId;
      }

      id = R.id.shipping_method_name_textview;
      TextView shippingMethodNameTextview = rootView.findViewById(id);
      if (shippingMethodNameTextview == null) {
        break missingId;
      }

      id = R.id.subtotal_textview;
      TextView subtotalTextview = rootView.findViewById(id);
      if (subtotalTextview == null) {
        break missingId;
      }

      id = R.id.take_survey_label;
      TextView takeSurveyLabel = rootView.findViewById(id);
      if (takeSurveyLabel == null) {
        break missingId;
      }

      id = R.id.tax_container;
      PercentRelativeLayout taxContainer = rootView.findViewById(id);
      if (taxContainer == null) {
        break missingId;
      }

      id = R.id.tax_label_textview;
      TextView taxLabelTextview = rootView.findViewById(id);
      if (taxLabelTextview == null) {
        break missingId;
      }

      id = R.id.tax_total_textview;
      TextView taxTotalTextview = rootView.findViewById(id);
      if (taxTotalTextview == null) {
        break missingId;
      }

      id = R.id.vat_container;
      // The VAT group is a ConstraintLayout, unlike the PercentRelativeLayout used for tax and
      // duty. Changing the view type in the layout requires changing this declared type too, or
      // the assignment throws.
      ConstraintLayout vatContainer = rootView.findViewById(id);
      if (vatContainer == null) {
        break missingId;
      }

      id = R.id.vat_label;
      TextView vatLabel = rootView.findViewById(id);
      if (vatLabel == null) {
        break missingId;
      }

      id = R.id.vat_label_des;
      TextView vatLabelDes = rootView.findViewById(id);
      if (vatLabelDes == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every view above returned non-null, and
      // control can only leave the block by returning.
      id = R.id.vat_price;
      TextView vatPrice = rootView.findViewById(id);
      if (vatPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many parameters share
      // the TextView type, so swapping two of them still compiles but silently binds the wrong
      // widgets to the fields. The root is cast again here, so rootView and containerOuter end up
      // as the same object.
      return new FragmentOrderReceiptBinding((RelativeLayout) rootView, addEmailButton,
          addEmailPanel, binding_billingAddressContainer, completeOrderSurveyEntrance,
          confirmationEmailTextview, containerOuter, continueShoppingButton,
          customersAlsoBoughtLabel, customersAlsoBoughtRv, dutyContainer, dutyLabelTextview,
          dutyTotalTextview, loyaltyCreditAppliedTextview, loyaltyCreditContainer,
          loyaltyCreditEarnedContainer, loyaltyCreditEarnedTextview, loyaltyProgramMessageTextview,
          manageOrder, orderDateTextview, orderNumberTextview, orderShare, orderTotalTextview,
          paymentMethodCardNameTextview, paymentMethodDigitsTextview,
          paymentMethodExpirationDateTextview, paymentMethodIconImageview, receiptProductList,
          rewardsAppliedTextview, shareImage, binding_shippingAddressContainer, shippingCostTextview,
          shippingMethodDeliveryDateTextview, shippingMethodIconImageview,
          shippingMethodNameTextview, subtotalTextview, takeSurveyLabel, taxContainer,
          taxLabelTextview, taxTotalTextview, vatContainer, vatLabel, vatLabelDes, vatPrice);
    }
    // This runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the error reads as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException lets callers of inflate and bind skip a throws clause. The
    // message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
