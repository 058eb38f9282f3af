/*
 * Holds typed references to the views of the order-detail layout that the code looks up by id, so
 * callers reach them as final fields instead of calling findViewById themselves. The inflate
 * overloads build the view tree from R.layout.fragment_order_detail and pass its root to bind.
 * bind looks up each required id under that root in a fixed order. It then either builds the
 * object through the private constructor or throws, naming the first id it could not find. The
 * root must be a LinearLayout, and the order_summary_top_divider view is wrapped in a
 * SeparatorHGray10Binding rather than stored as a plain view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. Instances come only
 * from bind, called directly or through inflate, because the constructor is private.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it, and every other field
   * refers to a view found at or below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and was checked for null in bind before the
   * constructor ran, so callers can use it without a null check.
   */
  @NonNull
  public final TextView billAddr1;

  @NonNull
  public final TextView billAddr2;

  @NonNull
  public final TextView billAddr3;

  @NonNull
  public final TextView billCity;

  @NonNull
  public final TextView billCountry;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView billPhone;

  @NonNull
  public final LinearLayout billWrapper;

  @NonNull
  public final TextView cancelBtn1;

  @NonNull
  public final TextView cancelBtn2;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardExp;

  /**
   * Typed as the app's own view class, so bind casts the looked-up view to it. If the layout puts
   * a different kind of view under card_img, that cast throws ClassCastException.
   */
  @NonNull
  public final CustomImageViewWithProgressBar cardImg;

  @NonNull
  public final LinearLayout cardInfoWrapper;

  @NonNull
  public final TextView completePaymentBtn;

  @NonNull
  public final TextView dutyTaxesFees;

  @NonNull
  public final ImageView dutyTaxesFeesArrow;

  @NonNull
  public final TextView dutyTaxesFeesLbl;

  @NonNull
  public final LinearLayout dutyTaxesFeesRow;

  @NonNull
  public final LinearLayout estimatedDeliveryContentWrapper;

  @NonNull
  public final LinearLayout estimatedDeliveryWrapper;

  @NonNull
  public final TextView externalPaymentMsg;

  @NonNull
  public final TextView externalPaymentText;

  @NonNull
  public final LinearLayout externalPaymentWrapper;

  @NonNull
  public final TextView loyalty;

  @NonNull
  public final LinearLayout loyaltyCreditContainer;

  @NonNull
  public final TextView modifyBtn1;

  @NonNull
  public final TextView modifyBtn2;

  @NonNull
  public final ProgressBar orderDetailLoadingBar;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout orderNumberWrapper;

  /**
   * Holds a SeparatorHGray10Binding made in bind from the view with id order_summary_top_divider,
   * not that view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding orderSummaryTopDivider;

  @NonNull
  public final TextView orderSummaryTotalSavings;

  @NonNull
  public final TextView originalOrderNumberMsg;

  @NonNull
  public final TextView originalOrderNumberTitle;

  @NonNull
  public final LinearLayout originalOrderNumberWrapper;

  @NonNull
  public final LinearLayout packagesList;

  @NonNull
  public final TextView passportNumber;

  @NonNull
  public final TextView passportTitle;

  @NonNull
  public final LinearLayout paymentMethWrapper;

  @NonNull
  public final TextView reorderBtn1;

  @NonNull
  public final TextView reorderBtn2;

  @NonNull
  public final TextView rewards;

  @NonNull
  public final TextView rmaBtn;

  @NonNull
  public final LinearLayout rmaContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView shipAddr1;

  @NonNull
  public final TextView shipAddr2;

  @NonNull
  public final TextView shipAddr3;

  @NonNull
  public final LinearLayout shipAddrWrapper;

  @NonNull
  public final TextView shipCity;

  @NonNull
  public final TextView shipCountry;

  @NonNull
  public final LinearLayout shipMethWrapper;

  @NonNull
  public final LinearLayout shipMethodsList;

  @NonNull
  public final TextView shipName;

  @NonNull
  public final TextView shipPhone;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingDiscountAmount;

  @NonNull
  public final TextView shippingDiscountLabel;

  @NonNull
  public final LinearLayout shippingDiscountRow;

  @NonNull
  public final LinearLayout shippingInformationWrapper;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusWrapper;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final LinearLayout taxRow;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalCancelled;

  @NonNull
  public final LinearLayout totalCancelledWrapper;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView updatePaymentInfoBtn;

  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView billAddr1,
      @NonNull TextView billAddr2, @NonNull TextView billAddr3, @NonNull TextView billCity,
      @NonNull TextView billCountry, @NonNull TextView billName, @NonNull TextView billPhone,
      @NonNull LinearLayout billWrapper, @NonNull TextView cancelBtn1,
      @NonNull TextView cancelBtn2, @NonNull TextView cardDesc, @NonNull TextView cardExp,
      @NonNull CustomImageViewWithProgressBar cardImg, @NonNull LinearLayout cardInfoWrapper,
      @NonNull TextView completePaymentBtn, @NonNull TextView dutyTaxesFees,
      @NonNull ImageView dutyTaxesFeesArrow, @NonNull TextView dutyTaxesFeesLbl,
      @NonNull LinearLayout dutyTaxesFeesRow, @NonNull LinearLayout estimatedDeliveryContentWrapper,
      @NonNull LinearLayout estimatedDeliveryWrapper, @NonNull TextView externalPaymentMsg,
      @NonNull TextView externalPaymentText, @NonNull LinearLayout externalPaymentWrapper,
      @NonNull TextView loyalty, @NonNull LinearLayout loyaltyCreditContainer,
      @NonNull TextView modifyBtn1, @NonNull TextView modifyBtn2,
      @NonNull ProgressBar orderDetailLoadingBar, @NonNull TextView orderNumber,
      @NonNull LinearLayout orderNumberWrapper,
      @NonNull SeparatorHGray10Binding orderSummaryTopDivider,
      @NonNull TextView orderSummaryTotalSavings, @NonNull TextView originalOrderNumberMsg,
      @NonNull TextView originalOrderNumberTitle,
      @NonNull LinearLayout originalOrderNumberWrapper, @NonNull LinearLayout packagesList,
      @NonNull TextView passportNumber, @NonNull TextView passportTitle,
      @NonNull LinearLayout paymentMethWrapper, @NonNull TextView reorderBtn1,
      @NonNull TextView reorderBtn2, @NonNull TextView rewards, @NonNull TextView rmaBtn,
      @NonNull LinearLayout rmaContainer, @NonNull NestedScrollView scrollview,
      @NonNull TextView shipAddr1, @NonNull TextView shipAddr2, @NonNull TextView shipAddr3,
      @NonNull LinearLayout shipAddrWrapper, @NonNull TextView shipCity,
      @NonNull TextView shipCountry, @NonNull LinearLayout shipMethWrapper,
      @NonNull LinearLayout shipMethodsList, @NonNull TextView shipName,
      @NonNull TextView shipPhone, @NonNull TextView shipping,
      @NonNull TextView shippingDiscountAmount, @NonNull TextView shippingDiscountLabel,
      @NonNull LinearLayout shippingDiscountRow, @NonNull LinearLayout shippingInformationWrapper,
      @NonNull TextView status, @NonNull LinearLayout statusWrapper, @NonNull TextView subtotal,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tax,
      @NonNull TextView taxLabel, @NonNull LinearLayout taxRow, @NonNull TextView total,
      @NonNull TextView totalCancelled, @NonNull LinearLayout totalCancelledWrapper,
      @NonNull TextView tvCopy, @NonNull TextView updatePaymentInfoBtn) {
    // Plain assignments with no checks; nulls are kept out by bind, not here.
    this.rootView = rootView;
    this.billAddr1 = billAddr1;
    this.billAddr2 = billAddr2;
    this.billAddr3 = billAddr3;
    this.billCity = billCity;
    this.billCountry = billCountry;
    this.billName = billName;
    this.billPhone = billPhone;
    this.billWrapper = billWrapper;
    this.cancelBtn1 = cancelBtn1;
    this.cancelBtn2 = cancelBtn2;
    this.cardDesc = cardDesc;
    this.cardExp = cardExp;
    this.cardImg = cardImg;
    this.cardInfoWrapper = cardInfoWrapper;
    this.completePaymentBtn = completePaymentBtn;
    this.dutyTaxesFees = dutyTaxesFees;
    this.dutyTaxesFeesArrow = dutyTaxesFeesArrow;
    this.dutyTaxesFeesLbl = dutyTaxesFeesLbl;
    this.dutyTaxesFeesRow = dutyTaxesFeesRow;
    this.estimatedDeliveryContentWrapper = estimatedDeliveryContentWrapper;
    this.estimatedDeliveryWrapper = estimatedDeliveryWrapper;
    this.externalPaymentMsg = externalPaymentMsg;
    this.externalPaymentText = externalPaymentText;
    this.externalPaymentWrapper = externalPaymentWrapper;
    this.loyalty = loyalty;
    this.loyaltyCreditContainer = loyaltyCreditContainer;
    this.modifyBtn1 = modifyBtn1;
    this.modifyBtn2 = modifyBtn2;
    this.orderDetailLoadingBar = orderDetailLoadingBar;
    this.orderNumber = orderNumber;
    this.orderNumberWrapper = orderNumberWrapper;
    this.orderSummaryTopDivider = orderSummaryTopDivider;
    this.orderSummaryTotalSavings = orderSummaryTotalSavings;
    this.originalOrderNumberMsg = originalOrderNumberMsg;
    this.originalOrderNumberTitle = originalOrderNumberTitle;
    this.originalOrderNumberWrapper = originalOrderNumberWrapper;
    this.packagesList = packagesList;
    this.passportNumber = passportNumber;
    this.passportTitle = passportTitle;
    this.paymentMethWrapper = paymentMethWrapper;
    this.reorderBtn1 = reorderBtn1;
    this.reorderBtn2 = reorderBtn2;
    this.rewards = rewards;
    this.rmaBtn = rmaBtn;
    this.rmaContainer = rmaContainer;
    this.scrollview = scrollview;
    this.shipAddr1 = shipAddr1;
    this.shipAddr2 = shipAddr2;
    this.shipAddr3 = shipAddr3;
    this.shipAddrWrapper = shipAddrWrapper;
    this.shipCity = shipCity;
    this.shipCountry = shipCountry;
    this.shipMethWrapper = shipMethWrapper;
    this.shipMethodsList = shipMethodsList;
    this.shipName = shipName;
    this.shipPhone = shipPhone;
    this.shipping = shipping;
    this.shippingDiscountAmount = shippingDiscountAmount;
    this.shippingDiscountLabel = shippingDiscountLabel;
    this.shippingDiscountRow = shippingDiscountRow;
    this.shippingInformationWrapper = shippingInformationWrapper;
    this.status = status;
    this.statusWrapper = statusWrapper;
    this.subtotal = subtotal;
    this.swipeContainer = swipeContainer;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.taxRow = taxRow;
    this.total = total;
    this.totalCancelled = totalCancelled;
    this.totalCancelledWrapper = totalCancelledWrapper;
    this.tvCopy = tvCopy;
    // After the constructor returns, nothing in this class changes which view any field refers to.
    this.updatePaymentInfoBtn = updatePaymentInfoBtn;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so callers can attach or return the
   * whole tree through it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because the inflater gets no parent, it cannot build
   * layout params for the root from one, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always
    // passes false for attaching. That way the returned View is the layout's own root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching is done here by hand instead, adding the root as the last child of parent before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id makes bind throw here, so this never returns a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it came from inflate or was
   * inflated elsewhere. For example, bind(inflater.inflate(R.layout.fragment_order_detail, null,
   * false)) gives the same result as inflate(inflater).
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    // A labeled block rather than a loop. Each break missingId jumps past the return to the throw,
    // with id still holding the id just tried; only a run in which every lookup succeeds reaches
    // the return inside the block.
    missingId: {
      // Each step sets id before its lookup, so id is always assigned when a break happens and the
      // throw below names the exact id that failed.
      id = R.id.bill_addr1;
      // findViewById checks rootView and its descendants. The cast throws ClassCastException if
      // the view with this id is not a TextView, which is a different failure from a missing id.
      TextView billAddr1 = (TextView) rootView.findViewById(id);
      if (billAddr1 == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, and only the first missing one is reported. If
      // both bill_addr2 and tax were absent, the message would name bill_addr2, and tax would
      // never be checked.
      id = R.id.bill_addr2;
      TextView billAddr2 = (TextView) rootView.findViewById(id);
      if (billAddr2 == null) {
        break missingId;
      }

      id = R.id.bill_addr3;
      TextView billAddr3 = (TextView) rootView.findViewById(id);
      if (billAddr3 == null) {
        break missingId;
      }

      id = R.id.bill_city;
      TextView billCity = (TextView) rootView.findViewById(id);
      if (billCity == null) {
        break missingId;
      }

      id = R.id.bill_country;
      TextView billCountry = (TextView) rootView.findViewById(id);
      if (billCountry == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = (TextView) rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_phone;
      TextView billPhone = (TextView) rootView.findViewById(id);
      if (billPhone == null) {
        break missingId;
      }

      id = R.id.bill_wrapper;
      LinearLayout billWrapper = (LinearLayout) rootView.findViewById(id);
      if (billWrapper == null) {
        break missingId;
      }

      id = R.id.cancel_btn1;
      TextView cancelBtn1 = (TextView) rootView.findViewById(id);
      if (cancelBtn1 == null) {
        break missingId;
      }

      id = R.id.cancel_btn2;
      TextView cancelBtn2 = (TextView) rootView.findViewById(id);
      if (cancelBtn2 == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = (TextView) rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_exp;
      TextView cardExp = (TextView) rootView.findViewById(id);
      if (cardExp == null) {
        break missingId;
      }

      id = R.id.card_img;
      CustomImageViewWithProgressBar cardImg = (CustomImageViewWithProgressBar) rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_info_wrapper;
      LinearLayout cardInfoWrapper = (LinearLayout) rootView.findViewById(id);
      if (cardInfoWrapper == null) {
        break missingId;
      }

      id = R.id.complete_payment_btn;
      TextView completePaymentBtn = (TextView) rootView.findViewById(id);
      if (completePaymentBtn == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees;
      TextView dutyTaxesFees = (TextView) rootView.findViewById(id);
      if (dutyTaxesFees == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees_arrow;
      // The only lookup cast to ImageView; changing the layout to another view type under
      // duty_taxes_fees_arrow would fail at this cast.
      ImageView dutyTaxesFeesArrow = (ImageView) rootView.findViewById(id);
      if (dutyTaxesFeesArrow == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees_lbl;
      TextView dutyTaxesFeesLbl = (TextView) rootView.findViewById(id);
      if (dutyTaxesFeesLbl == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees_row;
      LinearLayout dutyTaxesFeesRow = (LinearLayout) rootView.findViewById(id);
      if (dutyTaxesFeesRow == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_content_wrapper;
      LinearLayout estimatedDeliveryContentWrapper = (LinearLayout) rootView.findViewById(id);
      if (estimatedDeliveryContentWrapper == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_wrapper;
      LinearLayout estimatedDeliveryWrapper = (LinearLayout) rootView.findViewById(id);
      if (estimatedDeliveryWrapper == null) {
        break missingId;
      }

      id = R.id.external_payment_msg;
      TextView externalPaymentMsg = (TextView) rootView.findViewById(id);
      if (externalPaymentMsg == null) {
        break missingId;
      }

      id = R.id.external_payment_text;
      TextView externalPaymentText = (TextView) rootView.findViewById(id);
      if (externalPaymentText == null) {
        break missingId;
      }

      id = R.id.external_payment_wrapper;
      LinearLayout externalPaymentWrapper = (LinearLayout) rootView.findViewById(id);
      if (externalPaymentWrapper == null) {
        break missingId;
      }

      id = R.id.loyalty;
      TextView loyalty = (TextView) rootView.findViewById(id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_container;
      LinearLayout loyaltyCreditContainer = (LinearLayout) rootView.findViewById(id);
      if (loyaltyCreditContainer == null) {
        break missingId;
      }

      id = R.id.modify_btn1;
      TextView modifyBtn1 = (TextView) rootView.findViewById(id);
      if (modifyBtn1 == null) {
        break missingId;
      }

      id = R.id.modify_btn2;
      TextView modifyBtn2 = (TextView) rootView.findViewById(id);
      if (modifyBtn2 == null) {
        break missingId;
      }

      id = R.id.order_detail_loading_bar;
      ProgressBar orderDetailLoadingBar = (ProgressBar) rootView.findViewById(id);
      if (orderDetailLoadingBar == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = (TextView) rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_wrapper;
      LinearLayout orderNumberWrapper = (LinearLayout) rootView.findViewById(id);
      if (orderNumberWrapper == null) {
        break missingId;
      }

      id = R.id.order_summary_top_divider;
      // Kept as a plain View with no cast, since it is only passed on to
      // SeparatorHGray10Binding.bind below.
      View orderSummaryTopDivider = rootView.findViewById(id);
      if (orderSummaryTopDivider == null) {
        break missingId;
      }
      // Runs right after this view's own null check and before the remaining lookups. If that call
      // throws, the exception leaves this method directly rather than going through the
      // missing-view message below.
      SeparatorHGray10Binding binding_orderSummaryTopDivider = SeparatorHGray10Binding.bind(orderSummaryTopDivider);

      id = R.id.order_summary_total_savings;
      TextView orderSummaryTotalSavings = (TextView) rootView.findViewById(id);
      if (orderSummaryTotalSavings == null) {
        break missingId;
      }

      id = R.id.original_order_number_msg;
      TextView originalOrderNumberMsg = (TextView) rootView.findViewById(id);
      if (originalOrderNumberMsg == null) {
        break missingId;
      }

      id = R.id.original_order_number_title;
      TextView originalOrderNumberTitle = (TextView) rootView.findViewById(id);
      if (originalOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.original_order_number_wrapper;
      LinearLayout originalOrderNumberWrapper = (LinearLayout) rootView.findViewById(id);
      if (originalOrderNumberWrapper == null) {
        break missingId;
      }

      id = R.id.packages_list;
      LinearLayout packagesList = (LinearLayout) rootView.findViewById(id);
      if (packagesList == null) {
        break missingId;
      }

      id = R.id.passport_number;
      TextView passportNumber = (TextView) rootView.findViewById(id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.passport_title;
      TextView passportTitle = (TextView) rootView.findViewById(id);
      if (passportTitle == null) {
        break missingId;
      }

      id = R.id.payment_meth_wrapper;
      LinearLayout paymentMethWrapper = (LinearLayout) rootView.findViewById(id);
      if (paymentMethWrapper == null) {
        break missingId;
      }

      id = R.id.reorder_btn1;
      TextView reorderBtn1 = (TextView) rootView.findViewById(id);
      if (reorderBtn1 == null) {
        break missingId;
      }

      id = R.id.reorder_btn2;
      TextView reorderBtn2 = (TextView) rootView.findViewById(id);
      if (reorderBtn2 == null) {
        break missingId;
      }

      id = R.id.rewards;
      TextView rewards = (TextView) rootView.findViewById(id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.rma_btn;
      TextView rmaBtn = (TextView) rootView.findViewById(id);
      if (rmaBtn == null) {
        break missingId;
      }

      id = R.id.rma_container;
      LinearLayout rmaContainer = (LinearLayout) rootView.findViewById(id);
      if (rmaContainer == null) {
        break missingId;
      }

      // The scroll container, and further down the swipe container, are looked up by id like any
      // other view, so neither has to be the root; only rootView itself must be a LinearLayout.
      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.ship_addr1;
      TextView shipAddr1 = (TextView) rootView.findViewById(id);
      if (shipAddr1 == null) {
        break missingId;
      }

      id = R.id.ship_addr2;
      TextView shipAddr2 = (TextView) rootView.findViewById(id);
      if (shipAddr2 == null) {
        break missingId;
      }

      id = R.id.ship_addr3;
      TextView shipAddr3 = (TextView) rootView.findViewById(id);
      if (shipAddr3 == null) {
        break missingId;
      }

      id = R.id.ship_addr_wrapper;
      LinearLayout shipAddrWrapper = (LinearLayout) rootView.findViewById(id);
      if (shipAddrWrapper == null) {
        break missingId;
      }

      id = R.id.ship_city;
      TextView shipCity = (TextView) rootView.findViewById(id);
      if (shipCity == null) {
        break missingId;
      }

      id = R.id.ship_country;
      TextView shipCountry = (TextView) rootView.findViewById(id);
      if (shipCountry == null) {
        break missingId;
      }

      id = R.id.ship_meth_wrapper;
      LinearLayout shipMethWrapper = (LinearLayout) rootView.findViewById(id);
      if (shipMethWrapper == null) {
        break missingId;
      }

      id = R.id.ship_methods_list;
      LinearLayout shipMethodsList = (LinearLayout) rootView.findViewById(id);
      if (shipMethodsList == null) {
        break missingId;
      }

      id = R.id.ship_name;
      TextView shipName = (TextView) rootView.findViewById(id);
      if (shipName == null) {
        break missingId;
      }

      id = R.id.ship_phone;
      TextView shipPhone = (TextView) rootView.findViewById(id);
      if (shipPhone == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = (TextView) rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_discount_amount;
      TextView shippingDiscountAmount = (TextView) rootView.findViewById(id);
      if (shippingDiscountAmount == null) {
        break missingId;
      }

      id = R.id.shipping_discount_label;
      TextView shippingDiscountLabel = (TextView) rootView.findViewById(id);
      if (shippingDiscountLabel == null) {
        break missingId;
      }

      id = R.id.shipping_discount_row;
      LinearLayout shippingDiscountRow = (LinearLayout) rootView.findViewById(id);
      if (shippingDiscountRow == null) {
        break missingId;
      }

      id = R.id.shipping_information_wrapper;
      LinearLayout shippingInformationWrapper = (LinearLayout) rootView.findViewById(id);
      if (shippingInformationWrapper == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_wrapper;
      LinearLayout statusWrapper = (LinearLayout) rootView.findViewById(id);
      if (statusWrapper == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = (TextView) rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = (TextView) rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = (TextView) rootView.findViewById(id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.tax_row;
      LinearLayout taxRow = (LinearLayout) rootView.findViewById(id);
      if (taxRow == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // total_cancelled is checked before total_cancelled_wrapper, so if both were absent the
      // message would name total_cancelled.
      id = R.id.total_cancelled;
      TextView totalCancelled = (TextView) rootView.findViewById(id);
      if (totalCancelled == null) {
        break missingId;
      }

      id = R.id.total_cancelled_wrapper;
      LinearLayout totalCancelledWrapper = (LinearLayout) rootView.findViewById(id);
      if (totalCancelledWrapper == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every id was found and the return below
      // runs.
      id = R.id.update_payment_info_btn;
      TextView updatePaymentInfoBtn = (TextView) rootView.findViewById(id);
      if (updatePaymentInfoBtn == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that has every id but is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view message.
      // Arguments follow the constructor's order, with the nested divider binding passed where the
      // raw divider view was found.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, billAddr1, billAddr2, billAddr3,
          billCity, billCountry, billName, billPhone, billWrapper, cancelBtn1, cancelBtn2, cardDesc,
          cardExp, cardImg, cardInfoWrapper, completePaymentBtn, dutyTaxesFees,
          dutyTaxesFeesArrow, dutyTaxesFeesLbl, dutyTaxesFeesRow,
          estimatedDeliveryContentWrapper, estimatedDeliveryWrapper, externalPaymentMsg,
          externalPaymentText, externalPaymentWrapper, loyalty, loyaltyCreditContainer, modifyBtn1,
          modifyBtn2, orderDetailLoadingBar, orderNumber, orderNumberWrapper,
          binding_orderSummaryTopDivider, orderSummaryTotalSavings, originalOrderNumberMsg,
          originalOrderNumberTitle, originalOrderNumberWrapper, packagesList, passportNumber,
          passportTitle, paymentMethWrapper, reorderBtn1, reorderBtn2, rewards, rmaBtn,
          rmaContainer, scrollview, shipAddr1, shipAddr2, shipAddr3, shipAddrWrapper, shipCity,
          shipCountry, shipMethWrapper, shipMethodsList, shipName, shipPhone, shipping,
          shippingDiscountAmount, shippingDiscountLabel, shippingDiscountRow,
          shippingInformationWrapper, status, statusWrapper, subtotal, swipeContainer, tax,
          taxLabel, taxRow, total, totalCancelled, totalCancelledWrapper, tvCopy,
          updatePaymentInfoBtn);
    }
    // Reached only through a break. getResourceName resolves id through the view's Resources and
    // returns its full name in the form package:id/entry, which ends in id/bill_addr2 when that
    // lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message such as "Missing required view with ID: "
    // followed by that name. This makes a missing view fail at bind time instead of leaving a null
    // field for callers to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
