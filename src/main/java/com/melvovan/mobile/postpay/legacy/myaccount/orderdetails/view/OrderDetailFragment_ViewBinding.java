/*
 * Connects an OrderDetailFragment to its order detail layout. The constructor looks up each view
 * by id in the inflated source view and writes it into the fragment's fields. It gives nine views
 * a debounced listener that forwards to the fragment's single onClick method, and keeps those nine
 * in private fields of this binding. unbind reverses this: it nulls every view field the
 * constructor set, then removes the nine listeners, and it may run only once per binding. The
 * fragment fields must be visible to this class, since they are written directly.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBarGlide;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  /**
   * Views that got a click listener are kept here so that unbind can detach the listener after the
   * fragment's own fields have been nulled.
   */
  private View modifyBtn1View;

  private View updatePaymentInfoBtnView;

  private View modifyBtn2View;

  private View cancelBtn1View;

  private View cancelBtn2View;

  private View reorderBtn1View;

  private View reorderBtn2View;

  private View completePaymentBtnView;

  /**
   * tvCopyView has no matching fragment field; this binding holds the only reference to that view.
   */
  private View tvCopyView;

  /**
   * target is final because each anonymous listener below captures it. The listeners call the
   * fragment directly rather than through this.target, so they keep working until unbind removes
   * them.
   */
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable view. Each one is written to the fragment field
    // and the private field and gets its listener before the next lookup overwrites view.
    View view;
    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // naming the field in the message. Plain findRequiredView skips the class check and yields a
    // View.
    target.m_llPackWrap = Utils.findRequiredViewAsType(source, R.id.packages_list, "field 'm_llPackWrap'", LinearLayout.class);
    target.originalOrderNumberTitle = Utils.findRequiredViewAsType(source, R.id.original_order_number_title, "field 'originalOrderNumberTitle'", TextView.class);
    target.originalOrderNumberMessage = Utils.findRequiredViewAsType(source, R.id.original_order_number_msg, "field 'originalOrderNumberMessage'", TextView.class);
    target.originalOrderNumberWrapper = Utils.findRequiredView(source, R.id.original_order_number_wrapper, "field 'originalOrderNumberWrapper'");
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderNumberWrapper = Utils.findRequiredView(source, R.id.order_number_wrapper, "field 'orderNumberWrapper'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.statusWrapper = Utils.findRequiredView(source, R.id.status_wrapper, "field 'statusWrapper'");
    target.estimatedDeliveryContentWrapper = Utils.findRequiredViewAsType(source, R.id.estimated_delivery_content_wrapper, "field 'estimatedDeliveryContentWrapper'", LinearLayout.class);
    target.estimatedDeliveryWrapper = Utils.findRequiredView(source, R.id.estimated_delivery_wrapper, "field 'estimatedDeliveryWrapper'");
    target.shipAddrWrapper = Utils.findRequiredView(source, R.id.ship_addr_wrapper, "field 'shipAddrWrapper'");
    target.shipMethWrapper = Utils.findRequiredView(source, R.id.ship_meth_wrapper, "field 'shipMethWrapper'");
    target.paymetMethWrapper = Utils.findRequiredView(source, R.id.payment_meth_wrapper, "field 'paymetMethWrapper'");
    target.billWrapper = Utils.findRequiredView(source, R.id.bill_wrapper, "field 'billWrapper'");
    target.passportTitle = Utils.findRequiredViewAsType(source, R.id.passport_title, "field 'passportTitle'", TextView.class);
    target.passportNumber = Utils.findRequiredViewAsType(source, R.id.passport_number, "field 'passportNumber'", TextView.class);
    target.shippingInformationWrapper = Utils.findRequiredView(source, R.id.shipping_information_wrapper, "field 'shippingInformationWrapper'");
    // The description names both the field and onClick, so an error message covers both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.modify_btn1, "field 'modifyBtn1' and method 'onClick'");
    target.modifyBtn1 = view;
    modifyBtn1View = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners route to the same onClick, which receives clickedView to tell the
        // buttons apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_payment_info_btn, "field 'updatePaymentInfoBtn' and method 'onClick'");
    target.updatePaymentInfoBtn = view;
    updatePaymentInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_btn2, "field 'modifyBtn2' and method 'onClick'");
    target.modifyBtn2 = view;
    modifyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn1, "field 'cancelBtn1' and method 'onClick'");
    target.cancelBtn1 = view;
    cancelBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn2, "field 'cancelBtn2' and method 'onClick'");
    target.cancelBtn2 = view;
    cancelBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // reorder_btn1 and reorder_btn2 are separate ids that share one handler, so onClick sees each
    // as its own clickedView.
    view = Utils.findRequiredView(source, R.id.reorder_btn1, "field 'reorderBtn1' and method 'onClick'");
    target.reorderBtn1 = view;
    reorderBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reorder_btn2, "field 'reorderBtn2' and method 'onClick'");
    target.reorderBtn2 = view;
    reorderBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These external payment views carry no listener, so unbind only nulls them.
    target.externalPaymentMessage = Utils.findRequiredViewAsType(source, R.id.external_payment_msg, "field 'externalPaymentMessage'", TextView.class);
    target.externalPaymentText = Utils.findRequiredViewAsType(source, R.id.external_payment_text, "field 'externalPaymentText'", TextView.class);
    target.externalPaymentWrapper = Utils.findRequiredView(source, R.id.external_payment_wrapper, "field 'externalPaymentWrapper'");
    view = Utils.findRequiredView(source, R.id.complete_payment_btn, "field 'completePaymentBtn' and method 'onClick'");
    target.completePaymentBtn = view;
    completePaymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Shipping address lines, city, country and phone are separate TextViews, each checked by
    // class; the billing block below mirrors them field for field.
    target.shipName = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'shipName'", TextView.class);
    target.shipAddr1 = Utils.findRequiredViewAsType(source, R.id.ship_addr1, "field 'shipAddr1'", TextView.class);
    target.shipAddr2 = Utils.findRequiredViewAsType(source, R.id.ship_addr2, "field 'shipAddr2'", TextView.class);
    target.shipAddr3 = Utils.findRequiredViewAsType(source, R.id.ship_addr3, "field 'shipAddr3'", TextView.class);
    target.shipCity = Utils.findRequiredViewAsType(source, R.id.ship_city, "field 'shipCity'", TextView.class);
    target.shipCountry = Utils.findRequiredViewAsType(source, R.id.ship_country, "field 'shipCountry'", TextView.class);
    target.shipPhone = Utils.findRequiredViewAsType(source, R.id.ship_phone, "field 'shipPhone'", TextView.class);
    target.shipMethodsList = Utils.findRequiredViewAsType(source, R.id.ship_methods_list, "field 'shipMethodsList'", LinearLayout.class);
    // cardImg must be a CustomImageViewWithProgressBarGlide in the layout; a plain ImageView at
    // this id makes the lookup throw.
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CustomImageViewWithProgressBarGlide.class);
    target.cardDesc = Utils.findRequiredViewAsType(source, R.id.card_desc, "field 'cardDesc'", TextView.class);
    target.cardExp = Utils.findRequiredViewAsType(source, R.id.card_exp, "field 'cardExp'", TextView.class);
    target.billName = Utils.findRequiredViewAsType(source, R.id.bill_name, "field 'billName'", TextView.class);
    target.billAddr1 = Utils.findRequiredViewAsType(source, R.id.bill_addr1, "field 'billAddr1'", TextView.class);
    target.billAddr2 = Utils.findRequiredViewAsType(source, R.id.bill_addr2, "field 'billAddr2'", TextView.class);
    target.billAddr3 = Utils.findRequiredViewAsType(source, R.id.bill_addr3, "field 'billAddr3'", TextView.class);
    target.billCity = Utils.findRequiredViewAsType(source, R.id.bill_city, "field 'billCity'", TextView.class);
    target.billCountry = Utils.findRequiredViewAsType(source, R.id.bill_country, "field 'billCountry'", TextView.class);
    target.billPhone = Utils.findRequiredViewAsType(source, R.id.bill_phone, "field 'billPhone'", TextView.class);
    // Order summary amounts are TextViews; the rows around them, such as dutyTaxesFeesRow and
    // taxRow, are bound separately from their value text.
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
    target.shipping = Utils.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", TextView.class);
    target.taxLabel = Utils.findRequiredViewAsType(source, R.id.tax_label, "field 'taxLabel'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    target.loyalty = Utils.findRequiredViewAsType(source, R.id.loyalty, "field 'loyalty'", TextView.class);
    // Containers and rows such as this one are fetched as plain View, so any view class at the id
    // is accepted.
    target.loyaltyCreditContainer = Utils.findRequiredView(source, R.id.loyalty_credit_container, "field 'loyaltyCreditContainer'");
    target.rewards = Utils.findRequiredViewAsType(source, R.id.rewards, "field 'rewards'", TextView.class);
    target.dutyTaxesFees = Utils.findRequiredViewAsType(source, R.id.duty_taxes_fees, "field 'dutyTaxesFees'", TextView.class);
    target.dutyTaxesFeesRow = Utils.findRequiredView(source, R.id.duty_taxes_fees_row, "field 'dutyTaxesFeesRow'");
    target.dutyTaxesFeesLbl = Utils.findRequiredViewAsType(source, R.id.duty_taxes_fees_lbl, "field 'dutyTaxesFeesLbl'", TextView.class);
    target.dutyTaxesFeesArrow = Utils.findRequiredView(source, R.id.duty_taxes_fees_arrow, "field 'dutyTaxesFeesArrow'");
    target.taxRow = Utils.findRequiredView(source, R.id.tax_row, "field 'taxRow'");
    target.totalCancelled = Utils.findRequiredViewAsType(source, R.id.total_cancelled, "field 'totalCancelled'", TextView.class);
    target.totalCancelledWrapper = Utils.findRequiredView(source, R.id.total_cancelled_wrapper, "field 'totalCancelledWrapper'");
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // totalSavings reads id order_summary_total_savings, so its field name and id differ; the
    // field name appears only in error text.
    target.totalSavings = Utils.findRequiredViewAsType(source, R.id.order_summary_total_savings, "field 'totalSavings'", TextView.class);
    target.shippingDiscountRow = Utils.findRequiredView(source, R.id.shipping_discount_row, "field 'shippingDiscountRow'");
    target.orderSummaryTopDivider = Utils.findRequiredView(source, R.id.order_summary_top_divider, "field 'orderSummaryTopDivider'");
    // rmaBtn gets no listener here, unlike the other buttons, so this binding does not route its
    // clicks to onClick.
    target.rmaBtn = Utils.findRequiredView(source, R.id.rma_btn, "field 'rmaBtn'");
    // swipe_container must be an androidx SwipeRefreshLayout, matching the import, or the lookup
    // throws.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // orderDetailLoadingBar must be a ProgressBar, and rmaContainer may be any ViewGroup subclass.
    target.orderDetailLoadingBar = Utils.findRequiredViewAsType(source, R.id.order_detail_loading_bar, "field 'orderDetailLoadingBar'", ProgressBar.class);
    target.rmaContainer = Utils.findRequiredViewAsType(source, R.id.rma_container, "field 'rmaContainer'", ViewGroup.class);
    // The description names only the method, since the copy view is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // Because target is nulled before anything else, a second unbind throws here. Otherwise it
    // would call setOnClickListener on private fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding it. Fragment code that
    // reads these fields after unbind sees null.
    target.m_llPackWrap = null;
    target.originalOrderNumberTitle = null;
    target.originalOrderNumberMessage = null;
    target.originalOrderNumberWrapper = null;
    target.orderNumber = null;
    target.orderNumberWrapper = null;
    target.status = null;
    target.statusWrapper = null;
    target.estimatedDeliveryContentWrapper = null;
    target.estimatedDeliveryWrapper = null;
    target.shipAddrWrapper = null;
    target.shipMethWrapper = null;
    target.paymetMethWrapper = null;
    target.billWrapper = null;
    target.passportTitle = null;
    target.passportNumber = null;
    target.shippingInformationWrapper = null;
    target.modifyBtn1 = null;
    target.updatePaymentInfoBtn = null;
    target.modifyBtn2 = null;
    target.cancelBtn1 = null;
    target.cancelBtn2 = null;
    target.reorderBtn1 = null;
    target.reorderBtn2 = null;
    target.externalPaymentMessage = null;
    target.externalPaymentText = null;
    target.externalPaymentWrapper = null;
    target.completePaymentBtn = null;
    target.shipName = null;
    target.shipAddr1 = null;
    target.shipAddr2 = null;
    target.shipAddr3 = null;
    target.shipCity = null;
    target.shipCountry = null;
    target.shipPhone = null;
    target.shipMethodsList = null;
    target.cardImg = null;
    target.cardDesc = null;
    target.cardExp = null;
    target.billName = null;
    target.billAddr1 = null;
    target.billAddr2 = null;
    target.billAddr3 = null;
    target.billCity = null;
    target.billCountry = null;
    target.billPhone = null;
    target.subtotal = null;
    target.shipping = null;
    target.taxLabel = null;
    target.tax = null;
    target.loyalty = null;
    target.loyaltyCreditContainer = null;
    target.rewards = null;
    target.dutyTaxesFees = null;
    target.dutyTaxesFeesRow = null;
    target.dutyTaxesFeesLbl = null;
    target.dutyTaxesFeesArrow = null;
    target.taxRow = null;
    target.totalCancelled = null;
    target.totalCancelledWrapper = null;
    target.total = null;
    target.totalSavings = null;
    target.shippingDiscountRow = null;
    target.orderSummaryTopDivider = null;
    target.rmaBtn = null;
    target.swipeRefreshLayout = null;
    target.orderDetailLoadingBar = null;
    target.rmaContainer = null;

    // Removing the listeners drops each anonymous listener, and with it the captured fragment,
    // from the view tree. Each view is read from this binding's own field because the fragment's
    // field was just nulled.
    modifyBtn1View.setOnClickListener(null);
    modifyBtn1View = null;
    updatePaymentInfoBtnView.setOnClickListener(null);
    updatePaymentInfoBtnView = null;
    modifyBtn2View.setOnClickListener(null);
    modifyBtn2View = null;
    cancelBtn1View.setOnClickListener(null);
    cancelBtn1View = null;
    cancelBtn2View.setOnClickListener(null);
    cancelBtn2View = null;
    reorderBtn1View.setOnClickListener(null);
    reorderBtn1View = null;
    reorderBtn2View.setOnClickListener(null);
    reorderBtn2View = null;
    completePaymentBtnView.setOnClickListener(null);
    completePaymentBtnView = null;
    // tvCopyView is released only here, as no fragment field refers to it.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
