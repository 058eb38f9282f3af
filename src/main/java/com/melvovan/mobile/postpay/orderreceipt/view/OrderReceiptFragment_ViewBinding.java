/*
 * Finds every view of the order receipt screen by resource id inside the fragment's root view and
 * assigns it to the matching OrderReceiptFragment field. The fields cover confirmation details,
 * loyalty credit, shipping and billing, payment method, the product list, the cost breakdown,
 * recommendations and action buttons. Every lookup is required, so a layout missing any of these
 * ids makes construction throw. Unbind nulls each field and may run only once.
 */
package com.melvovan.mobile.postpay.orderreceipt.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class OrderReceiptFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, whose null check relies on it to reject a second call.
     */
    private OrderReceiptFragment target;

    @UiThread
    public OrderReceiptFragment_ViewBinding(OrderReceiptFragment target, View source) {
        this.target = target;

        // Lookups through findRequiredView store a plain View with no type check, while the AsType
        // lookups also throw when the view is not of the stated class.
        target.mContainerOuterView = Utils.findRequiredView(source, R.id.container_outer, "field 'mContainerOuterView'");
        target.mConfirmationEmailTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_email_textview, "field 'mConfirmationEmailTextView'", TextView.class);
        target.mOrderNumberTextView = Utils.findRequiredViewAsType(source, R.id.order_number_textview, "field 'mOrderNumberTextView'", TextView.class);
        target.mOrderDateTextView = Utils.findRequiredViewAsType(source, R.id.order_date_textview, "field 'mOrderDateTextView'", TextView.class);
        // The loyalty credit earned views are bound together with their container, which is kept
        // as a plain View.
        target.mLoyaltyCreditEarnedTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_credit_earned_textview, "field 'mLoyaltyCreditEarnedTextView'", TextView.class);
        target.mLoyaltyProgramMessageTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_program_message_textview, "field 'mLoyaltyProgramMessageTextView'", TextView.class);
        target.mLoyaltyCreditEarnedContainerView = Utils.findRequiredView(source, R.id.loyalty_credit_earned_container, "field 'mLoyaltyCreditEarnedContainerView'");
        // Both address containers are typed as LinearLayout, so a layout using another view type
        // there fails the lookup.
        target.mShippingAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.shipping_address_container, "field 'mShippingAddressLinearLayout'", LinearLayout.class);
        target.mShippingMethodNameTextView = Utils.findRequiredViewAsType(source, R.id.shipping_method_name_textview, "field 'mShippingMethodNameTextView'", TextView.class);
        target.mShippingMethodDeliveryDateTextView = Utils.findRequiredViewAsType(source, R.id.shipping_method_delivery_date_textview, "field 'mShippingMethodDeliveryDateTextView'", TextView.class);
        target.mShippingMethodIconImageView = Utils.findRequiredViewAsType(source, R.id.shipping_method_icon_imageview, "field 'mShippingMethodIconImageView'", ImageView.class);
        target.mBillingAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.billing_address_container, "field 'mBillingAddressLinearLayout'", LinearLayout.class);
        target.mPaymentMethodCardNameTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_card_name_textview, "field 'mPaymentMethodCardNameTextView'", TextView.class);
        target.mPaymentMethodDigitsTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_digits_textview, "field 'mPaymentMethodDigitsTextView'", TextView.class);
        target.mPaymentMethodExpirationDateTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_expiration_date_textview, "field 'mPaymentMethodExpirationDateTextView'", TextView.class);
        target.mPaymentMethodIconImageView = Utils.findRequiredViewAsType(source, R.id.payment_method_icon_imageview, "field 'mPaymentMethodIconImageView'", ImageView.class);
        // The receipt product list and the recommendations list below are both typed as
        // RecyclerView.
        target.mReceiptProductListRecyclerView = Utils.findRequiredViewAsType(source, R.id.receipt_product_list, "field 'mReceiptProductListRecyclerView'", RecyclerView.class);
        target.mLoyaltyCreditAppliedTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_credit_applied_textview, "field 'mLoyaltyCreditAppliedTextView'", TextView.class);
        // Container for the applied loyalty credit, bound with its text view just above.
        target.mLoyaltyCreditContainerView = Utils.findRequiredView(source, R.id.loyalty_credit_container, "field 'mLoyaltyCreditContainerView'");
        target.mSubtotalTextView = Utils.findRequiredViewAsType(source, R.id.subtotal_textview, "field 'mSubtotalTextView'", TextView.class);
        target.mShippingCostTextView = Utils.findRequiredViewAsType(source, R.id.shipping_cost_textview, "field 'mShippingCostTextView'", TextView.class);
        // The duty and tax rows are each bound as a container plus a label and total text view.
        target.mDutyContainer = Utils.findRequiredView(source, R.id.duty_container, "field 'mDutyContainer'");
        target.mDutyLabelTextView = Utils.findRequiredViewAsType(source, R.id.duty_label_textview, "field 'mDutyLabelTextView'", TextView.class);
        target.mDutyTotalTextView = Utils.findRequiredViewAsType(source, R.id.duty_total_textview, "field 'mDutyTotalTextView'", TextView.class);
        target.mTaxContainer = Utils.findRequiredView(source, R.id.tax_container, "field 'mTaxContainer'");
        target.mTaxLabelTextView = Utils.findRequiredViewAsType(source, R.id.tax_label_textview, "field 'mTaxLabelTextView'", TextView.class);
        target.mTaxTotalTextView = Utils.findRequiredViewAsType(source, R.id.tax_total_textview, "field 'mTaxTotalTextView'", TextView.class);
        // Rewards applied and order total finish the cost breakdown, after subtotal, shipping
        // cost, duty and tax.
        target.mRewardsAppliedTextView = Utils.findRequiredViewAsType(source, R.id.rewards_applied_textview, "field 'mRewardsAppliedTextView'", TextView.class);
        target.mOrderTotalTextView = Utils.findRequiredViewAsType(source, R.id.order_total_textview, "field 'mOrderTotalTextView'", TextView.class);
        // The recommendations label is a plain View, while its list is a RecyclerView.
        target.mCustomersAlsoBoughtLabel = Utils.findRequiredView(source, R.id.customers_also_bought_label, "field 'mCustomersAlsoBoughtLabel'");
        target.mCustomersAlsoBoughtView = Utils.findRequiredViewAsType(source, R.id.customers_also_bought_rv, "field 'mCustomersAlsoBoughtView'", RecyclerView.class);
        // The action controls are bound as plain Views, except the share icon, which must be an
        // ImageView.
        target.mContinueShoppingView = Utils.findRequiredView(source, R.id.continue_shopping_button, "field 'mContinueShoppingView'");
        target.mOrderShareView = Utils.findRequiredView(source, R.id.order_share, "field 'mOrderShareView'");
        target.mShareImageView = Utils.findRequiredViewAsType(source, R.id.share_imageview, "field 'mShareImageView'", ImageView.class);
        target.mManageOrderView = Utils.findRequiredView(source, R.id.manage_order, "field 'mManageOrderView'");
    }

    /**
     * Can run only after the constructor has set the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderReceiptFragment target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the target is marked unbound before any field is nulled.
        this.target = null;

        // Nulling every field drops the fragment's references to the bound views, so they no
        // longer point into the old hierarchy.
        target.mContainerOuterView = null;
        target.mConfirmationEmailTextView = null;
        target.mOrderNumberTextView = null;
        target.mOrderDateTextView = null;
        target.mLoyaltyCreditEarnedTextView = null;
        target.mLoyaltyProgramMessageTextView = null;
        target.mLoyaltyCreditEarnedContainerView = null;
        target.mShippingAddressLinearLayout = null;
        target.mShippingMethodNameTextView = null;
        target.mShippingMethodDeliveryDateTextView = null;
        target.mShippingMethodIconImageView = null;
        target.mBillingAddressLinearLayout = null;
        target.mPaymentMethodCardNameTextView = null;
        target.mPaymentMethodDigitsTextView = null;
        target.mPaymentMethodExpirationDateTextView = null;
        target.mPaymentMethodIconImageView = null;
        target.mReceiptProductListRecyclerView = null;
        target.mLoyaltyCreditAppliedTextView = null;
        target.mLoyaltyCreditContainerView = null;
        target.mSubtotalTextView = null;
        target.mShippingCostTextView = null;
        target.mDutyContainer = null;
        target.mDutyLabelTextView = null;
        target.mDutyTotalTextView = null;
        target.mTaxContainer = null;
        target.mTaxLabelTextView = null;
        target.mTaxTotalTextView = null;
        target.mRewardsAppliedTextView = null;
        target.mOrderTotalTextView = null;
        target.mCustomersAlsoBoughtLabel = null;
        target.mCustomersAlsoBoughtView = null;
        target.mContinueShoppingView = null;
        target.mOrderShareView = null;
        target.mShareImageView = null;
        // Each field set in the constructor is cleared here as well.
        target.mManageOrderView = null;
    }
}
