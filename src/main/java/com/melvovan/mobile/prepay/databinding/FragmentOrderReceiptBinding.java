/*
 * Binds the order-receipt layout's view tree to typed fields. The inflate methods build the layout
 * from R.layout.fragment_order_receipt and pass its root to bind, which looks up each required
 * child by id in a fixed order and hands them all to the private constructor. Three of those ids
 * are included layouts, each wrapped in its own child binding: two AddressItemCardViewBinding
 * instances and one OrderreviewShippingWarningItemBinding. Every public method catches any
 * Exception, passes it to HandleExceptionUtils.handleException with its method name and the tag
 * "Checkout", and then returns null. A missing view, a wrong view class or a bad parent therefore
 * reaches callers as a null result rather than a thrown exception.
 */
package com.melvovan.mobile.prepay.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and refers to a view inside the tree whose root is rootView.
 */
public final class FragmentOrderReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class makes bind return null instead of building this
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addEmailButton;

  @NonNull
  public final LinearLayout addEmailPanel;

  /**
   * Wraps the included address card found under billing_address_container. It is a separate
   * AddressItemCardViewBinding object from shippingAddressContainer even though both share that
   * type, so views reached through one are not those of the other.
   */
  @NonNull
  public final AddressItemCardViewBinding billingAddressContainer;

  @NonNull
  public final RelativeLayout completeOrderSurveyEntrance;

  @NonNull
  public final TextView confirmationEmailTextview;

  /**
   * Same object as rootView. bind does not look this up by id; it stores the root, cast to
   * RelativeLayout, under this name as well.
   */
  @NonNull
  public final RelativeLayout containerOuter;

  @NonNull
  public final AppCompatButton continueShoppingButton;

  @NonNull
  public final TextView customersAlsoBoughtLabel;

  @NonNull
  public final RecyclerView customersAlsoBoughtRv;

  @NonNull
  public final PercentRelativeLayout dutyContainer;

  @NonNull
  public final TextView dutyLabelTextview;

  @NonNull
  public final TextView dutyTotalTextview;

  @NonNull
  public final TextView giftCardText;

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

  /**
   * Binding over the included view at order_receipt_document_collection_warning_msg, built with
   * OrderreviewShippingWarningItemBinding.bind. That view's own children are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final OrderreviewShippingWarningItemBinding orderReceiptDocumentCollectionWarningMsg;

  @NonNull
  public final ImageView orderReceiptWarning;

  @NonNull
  public final TextView orderReceiptWarningMsg;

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

  @NonNull
  public final RecyclerView receiptProductList;

  @NonNull
  public final TextView rewardsAppliedTextview;

  @NonNull
  public final ImageView shareImage;

  /**
   * Second AddressItemCardViewBinding, bound from the view with the shipping_address_container id,
   * which differs from the billing card's id.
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
  public final TextView uploadDocuments;

  /**
   * The VAT group is typed ConstraintLayout, while the duty, tax and loyalty-credit groups are
   * PercentRelativeLayout. bind's typed lookups enforce these classes, so changing a view's class
   * in the layout also needs the matching field, parameter and local types changed here.
   */
  @NonNull
  public final ConstraintLayout vatContainer;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final TextView vatLabelDes;

  @NonNull
  public final TextView vatPrice;

  @NonNull
  public final ConstraintLayout warningBanner;

  private FragmentOrderReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addEmailButton, @NonNull LinearLayout addEmailPanel,
      @NonNull AddressItemCardViewBinding billingAddressContainer,
      @NonNull RelativeLayout completeOrderSurveyEntrance,
      @NonNull TextView confirmationEmailTextview, @NonNull RelativeLayout containerOuter,
      @NonNull AppCompatButton continueShoppingButton, @NonNull TextView customersAlsoBoughtLabel,
      @NonNull RecyclerView customersAlsoBoughtRv,
      @NonNull PercentRelativeLayout dutyContainer, @NonNull TextView dutyLabelTextview,
      @NonNull TextView dutyTotalTextview, @NonNull TextView giftCardText,
      @NonNull TextView loyaltyCreditAppliedTextview,
      @NonNull PercentRelativeLayout loyaltyCreditContainer,
      @NonNull LinearLayout loyaltyCreditEarnedContainer,
      @NonNull TextView loyaltyCreditEarnedTextview,
      @NonNull TextView loyaltyProgramMessageTextview, @NonNull TextView manageOrder,
      @NonNull TextView orderDateTextview, @NonNull TextView orderNumberTextview,
      @NonNull OrderreviewShippingWarningItemBinding orderReceiptDocumentCollectionWarningMsg,
      @NonNull ImageView orderReceiptWarning, @NonNull TextView orderReceiptWarningMsg,
      @NonNull LinearLayout orderShare, @NonNull TextView orderTotalTextview,
      @NonNull TextView paymentMethodCardNameTextview,
      @NonNull TextView paymentMethodDigitsTextview,
      @NonNull TextView paymentMethodExpirationDateTextview,
      @NonNull ImageView paymentMethodIconImageview, @NonNull RecyclerView receiptProductList,
      @NonNull TextView rewardsAppliedTextview, @NonNull ImageView shareImage,
      @NonNull AddressItemCardViewBinding shippingAddressContainer,
      @NonNull TextView shippingCostTextview, @NonNull TextView shippingMethodDeliveryDateTextview,
      @NonNull ImageView shippingMethodIconImageview,
      @NonNull TextView shippingMethodNameTextview, @NonNull TextView subtotalTextview,
      @NonNull TextView takeSurveyLabel, @NonNull PercentRelativeLayout taxContainer,
      @NonNull TextView taxLabelTextview, @NonNull TextView taxTotalTextview,
      @NonNull TextView uploadDocuments, @NonNull ConstraintLayout vatContainer,
      @NonNull TextView vatLabel, @NonNull TextView vatLabelDes, @NonNull TextView vatPrice,
      @NonNull ConstraintLayout warningBanner) {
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
    this.giftCardText = giftCardText;
    this.loyaltyCreditAppliedTextview = loyaltyCreditAppliedTextview;
    this.loyaltyCreditContainer = loyaltyCreditContainer;
    this.loyaltyCreditEarnedContainer = loyaltyCreditEarnedContainer;
    this.loyaltyCreditEarnedTextview = loyaltyCreditEarnedTextview;
    this.loyaltyProgramMessageTextview = loyaltyProgramMessageTextview;
    this.manageOrder = manageOrder;
    this.orderDateTextview = orderDateTextview;
    this.orderNumberTextview = orderNumberTextview;
    this.orderReceiptDocumentCollectionWarningMsg = orderReceiptDocumentCollectionWarningMsg;
    this.orderReceiptWarning = orderReceiptWarning;
    this.orderReceiptWarningMsg = orderReceiptWarningMsg;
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
    this.uploadDocuments = uploadDocuments;
    this.vatContainer = vatContainer;
    this.vatLabel = vatLabel;
    this.vatLabelDes = vatLabelDes;
    this.vatPrice = vatPrice;
    this.warningBanner = warningBanner;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same object bind
   * received. On the catch path it reports the exception under the name getRoot and returns null.
   */
  @Override
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams for the root from, so the
   * root's layout_ attributes are not applied until the caller attaches the view itself.
   */
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and attachToParent false, so the addView branch of the
      // overload is never taken from here. It returns null whenever that overload does.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Returns null on any failure, after reporting it under the name inflate, so callers need to
   * check the result before use.
   */
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
      // lets the inflater build LayoutParams for the root, and the returned view is the layout
      // root itself rather than the parent, which is the view bind expects.
      View root = inflater.inflate(R.layout.fragment_order_receipt, parent, false);
      // With attachToParent true and a null parent, addView throws NullPointerException, which the
      // catch turns into a null result. The view is added before bind runs, so if bind then
      // returns null, the inflated tree stays attached to parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Expects a root inflated from fragment_order_receipt. It returns a binding only when every
   * required child is found and has the expected class; otherwise it reports the exception under
   * the name bind and returns null.
   */
  public static FragmentOrderReceiptBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // The labelled block ends in a return, so control reaches the code after it only through a
      // break. Falling out of the block therefore always means a required view was not found.
      missingId: {
        // Each step stores the id before its lookup, so when a break leaves the block, id names
        // exactly the view that failed. The lookup order decides which id is reported when several
        // are missing. For example, with add_email_button present and both add_email_panel and
        // warning_banner absent, the block exits at the add_email_panel check, and the message
        // names that id.
        id = R.id.add_email_button;
        // findChildViewById is generic, so this assignment casts its result to TextView. A view of
        // another class under this id throws ClassCastException here; the outer catch then returns
        // null with no missing-id message.
        TextView addEmailButton = ViewBindings.findChildViewById(rootView, id);
        if (addEmailButton == null) {
          break missingId;
        }

        id = R.id.add_email_panel;
        LinearLayout addEmailPanel = ViewBindings.findChildViewById(rootView, id);
        if (addEmailPanel == null) {
          break missingId;
        }

        id = R.id.billing_address_container;
        // Included layouts are fetched as a plain View and handed to the child binding's bind
        // method. Only the presence of this outer view is checked here.
        View billingAddressContainer = ViewBindings.findChildViewById(rootView, id);
        if (billingAddressContainer == null) {
          break missingId;
        }
        // Built immediately, before any of the later lookups run. Whatever
        // AddressItemCardViewBinding.bind yields is passed unchanged to the constructor.
        AddressItemCardViewBinding binding_billingAddressContainer = AddressItemCardViewBinding.bind(billingAddressContainer);

        id = R.id.complete_order_survey_entrance;
        RelativeLayout completeOrderSurveyEntrance = ViewBindings.findChildViewById(rootView, id);
        if (completeOrderSurveyEntrance == null) {
          break missingId;
        }

        id = R.id.confirmation_email_textview;
        TextView confirmationEmailTextview = ViewBindings.findChildViewById(rootView, id);
        if (confirmationEmailTextview == null) {
          break missingId;
        }

        // No lookup and no null check here: the root itself is cast, so containerOuter can never
        // be the reported missing id. If rootView is not a RelativeLayout, ClassCastException is
        // thrown at this point and bind returns null.
        RelativeLayout containerOuter = (RelativeLayout) rootView;

        id = R.id.continue_shopping_button;
        AppCompatButton continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
        if (continueShoppingButton == null) {
          break missingId;
        }

        id = R.id.customers_also_bought_label;
        TextView customersAlsoBoughtLabel = ViewBindings.findChildViewById(rootView, id);
        if (customersAlsoBoughtLabel == null) {
          break missingId;
        }

        id = R.id.customers_also_bought_rv;
        RecyclerView customersAlsoBoughtRv = ViewBindings.findChildViewById(rootView, id);
        if (customersAlsoBoughtRv == null) {
          break missingId;
        }

        // Each duty, loyalty-credit and tax container is looked up separately from its label and
        // total text views, so every one of them must exist in the layout for the binding to be
        // built.
        id = R.id.duty_container;
        PercentRelativeLayout dutyContainer = ViewBindings.findChildViewById(rootView, id);
        if (dutyContainer == null) {
          break missingId;
        }

        id = R.id.duty_label_textview;
        TextView dutyLabelTextview = ViewBindings.findChildViewById(rootView, id);
        if (dutyLabelTextview == null) {
          break missingId;
        }

        id = R.id.duty_total_textview;
        TextView dutyTotalTextview = ViewBindings.findChildViewById(rootView, id);
        if (dutyTotalTextview == null) {
          break missingId;
        }

        id = R.id.gift_card_text;
        TextView giftCardText = ViewBindings.findChildViewById(rootView, id);
        if (giftCardText == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_applied_textview;
        TextView loyaltyCreditAppliedTextview = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditAppliedTextview == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_container;
        PercentRelativeLayout loyaltyCreditContainer = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditContainer == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_earned_container;
        LinearLayout loyaltyCreditEarnedContainer = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditEarnedContainer == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_earned_textview;
        TextView loyaltyCreditEarnedTextview = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditEarnedTextview == null) {
          break missingId;
        }

        id = R.id.loyalty_program_message_textview;
        TextView loyaltyProgramMessageTextview = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyProgramMessageTextview == null) {
          break missingId;
        }

        id = R.id.manage_order;
        TextView manageOrder = ViewBindings.findChildViewById(rootView, id);
        if (manageOrder == null) {
          break missingId;
        }

        id = R.id.order_date_textview;
        TextView orderDateTextview = ViewBindings.findChildViewById(rootView, id);
        if (orderDateTextview == null) {
          break missingId;
        }

        id = R.id.order_number_textview;
        TextView orderNumberTextview = ViewBindings.findChildViewById(rootView, id);
        if (orderNumberTextview == null) {
          break missingId;
        }

        id = R.id.order_receipt_document_collection_warning_msg;
        View orderReceiptDocumentCollectionWarningMsg = ViewBindings.findChildViewById(rootView, id);
        if (orderReceiptDocumentCollectionWarningMsg == null) {
          break missingId;
        }
        // Same pattern as the address cards: presence is checked on the outer view first, then
        // OrderreviewShippingWarningItemBinding.bind wraps it.
        OrderreviewShippingWarningItemBinding binding_orderReceiptDocumentCollectionWarningMsg = OrderreviewShippingWarningItemBinding.bind(orderReceiptDocumentCollectionWarningMsg);

        id = R.id.order_receipt_warning;
        ImageView orderReceiptWarning = ViewBindings.findChildViewById(rootView, id);
        if (orderReceiptWarning == null) {
          break missingId;
        }

        id = R.id.order_receipt_warning_msg;
        TextView orderReceiptWarningMsg = ViewBindings.findChildViewById(rootView, id);
        if (orderReceiptWarningMsg == null) {
          break missingId;
        }

        id = R.id.order_share;
        LinearLayout orderShare = ViewBindings.findChildViewById(rootView, id);
        if (orderShare == null) {
          break missingId;
        }

        id = R.id.order_total_textview;
        TextView orderTotalTextview = ViewBindings.findChildViewById(rootView, id);
        if (orderTotalTextview == null) {
          break missingId;
        }

        id = R.id.payment_method_card_name_textview;
        TextView paymentMethodCardNameTextview = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodCardNameTextview == null) {
          break missingId;
        }

        id = R.id.payment_method_digits_textview;
        TextView paymentMethodDigitsTextview = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodDigitsTextview == null) {
          break missingId;
        }

        id = R.id.payment_method_expiration_date_textview;
        TextView paymentMethodExpirationDateTextview = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodExpirationDateTextview == null) {
          break missingId;
        }

        id = R.id.payment_method_icon_imageview;
        ImageView paymentMethodIconImageview = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodIconImageview == null) {
          break missingId;
        }

        id = R.id.receipt_product_list;
        RecyclerView receiptProductList = ViewBindings.findChildViewById(rootView, id);
        if (receiptProductList == null) {
          break missingId;
        }

        id = R.id.rewards_applied_textview;
        TextView rewardsAppliedTextview = ViewBindings.findChildViewById(rootView, id);
        if (rewardsAppliedTextview == null) {
          break missingId;
        }

        id = R.id.share_image;
        ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
        if (shareImage == null) {
          break missingId;
        }

        id = R.id.shipping_address_container;
        View shippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
        if (shippingAddressContainer == null) {
          break missingId;
        }
        // Separate call from the billing card's, on a different view, so the two bindings cover
        // different card views.
        AddressItemCardViewBinding binding_shippingAddressContainer = AddressItemCardViewBinding.bind(shippingAddressContainer);

        id = R.id.shipping_cost_textview;
        TextView shippingCostTextview = ViewBindings.findChildViewById(rootView, id);
        if (shippingCostTextview == null) {
          break missingId;
        }

        id = R.id.shipping_method_delivery_date_textview;
        TextView shippingMethodDeliveryDateTextview = ViewBindings.findChildViewById(rootView, id);
        if (shippingMethodDeliveryDateTextview == null) {
          break missingId;
        }

        id = R.id.shipping_method_icon_imageview;
        ImageView shippingMethodIconImageview = ViewBindings.findChildViewById(rootView, id);
        if (shippingMethodIconImageview == null) {
          break missingId;
        }

        id = R.id.shipping_method_name_textview;
        TextView shippingMethodNameTextview = ViewBindings.findChildViewById(rootView, id);
        if (shippingMethodNameTextview == null) {
          break missingId;
        }

        id = R.id.subtotal_textview;
        TextView subtotalTextview = ViewBindings.findChildViewById(rootView, id);
        if (subtotalTextview == null) {
          break missingId;
        }

        id = R.id.take_survey_label;
        TextView takeSurveyLabel = ViewBindings.findChildViewById(rootView, id);
        if (takeSurveyLabel == null) {
          break missingId;
        }

        id = R.id.tax_container;
        PercentRelativeLayout taxContainer = ViewBindings.findChildViewById(rootView, id);
        if (taxContainer == null) {
          break missingId;
        }

        id = R.id.tax_label_textview;
        TextView taxLabelTextview = ViewBindings.findChildViewById(rootView, id);
        if (taxLabelTextview == null) {
          break missingId;
        }

        id = R.id.tax_total_textview;
        TextView taxTotalTextview = ViewBindings.findChildViewById(rootView, id);
        if (taxTotalTextview == null) {
          break missingId;
        }

        id = R.id.upload_documents;
        TextView uploadDocuments = ViewBindings.findChildViewById(rootView, id);
        if (uploadDocuments == null) {
          break missingId;
        }

        id = R.id.vat_container;
        ConstraintLayout vatContainer = ViewBindings.findChildViewById(rootView, id);
        if (vatContainer == null) {
          break missingId;
        }

        id = R.id.vat_label;
        TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
        if (vatLabel == null) {
          break missingId;
        }

        id = R.id.vat_label_des;
        TextView vatLabelDes = ViewBindings.findChildViewById(rootView, id);
        if (vatLabelDes == null) {
          break missingId;
        }

        id = R.id.vat_price;
        TextView vatPrice = ViewBindings.findChildViewById(rootView, id);
        if (vatPrice == null) {
          break missingId;
        }

        // Last required id. The binding is constructed only after this check passes, so a layout
        // missing any one of the required child ids yields no binding at all.
        id = R.id.warning_banner;
        ConstraintLayout warningBanner = ViewBindings.findChildViewById(rootView, id);
        if (warningBanner == null) {
          break missingId;
        }

        // Passes the root a second time, cast again, as rootView alongside containerOuter. The
        // argument order must match the constructor's parameter list exactly: many neighbouring
        // arguments share the TextView type, so a swap would still compile but tie a field to the
        // wrong view.
        return new FragmentOrderReceiptBinding((RelativeLayout) rootView, addEmailButton,
            addEmailPanel, binding_billingAddressContainer, completeOrderSurveyEntrance,
            confirmationEmailTextview, containerOuter, continueShoppingButton,
            customersAlsoBoughtLabel, customersAlsoBoughtRv, dutyContainer, dutyLabelTextview,
            dutyTotalTextview, giftCardText, loyaltyCreditAppliedTextview, loyaltyCreditContainer,
            loyaltyCreditEarnedContainer, loyaltyCreditEarnedTextview,
            loyaltyProgramMessageTextview, manageOrder, orderDateTextview, orderNumberTextview,
            binding_orderReceiptDocumentCollectionWarningMsg, orderReceiptWarning,
            orderReceiptWarningMsg, orderShare, orderTotalTextview, paymentMethodCardNameTextview,
            paymentMethodDigitsTextview, paymentMethodExpirationDateTextview,
            paymentMethodIconImageview, receiptProductList, rewardsAppliedTextview, shareImage,
            binding_shippingAddressContainer, shippingCostTextview,
            shippingMethodDeliveryDateTextview, shippingMethodIconImageview,
            shippingMethodNameTextview, subtotalTextview, takeSurveyLabel, taxContainer,
            taxLabelTextview, taxTotalTextview, uploadDocuments, vatContainer, vatLabel, vatLabelDes,
            vatPrice, warningBanner);
      }
      // Reached only by a break out of the labelled block. getResourceName turns the int id into
      // its full resource name of the form package:id/entry, so the message reads like "Missing
      // required view with ID: package:id/add_email_panel". If the id has no resource name,
      // getResourceName throws Resources.NotFoundException, and the catch below takes that too.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only to be caught just below. Its message reaches HandleExceptionUtils, while the
      // caller sees only null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches every Exception, whether from the lookups, the casts, the child bind calls or the
      // missing-id throw. It returns null once handleException returns. Errors are not caught.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
