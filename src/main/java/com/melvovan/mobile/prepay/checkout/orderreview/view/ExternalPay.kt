package com.melvovan.mobile.prepay.checkout.orderreview.view

/**
 * Reads the fragment's external payment model at each call rather than caching it, so the type
 * follows the fragment's current selection.
 */
class ExternalPay(val fragment: OrderReviewFragment): PaymentType{

    override fun getPaymentType(): String? {
        // Null when no external payment model is set.
        return fragment.mOrderExternalPaymentModel?.code
    }

    /**
     * No stored account identifies an external payment, so this is always null.
     */
    override fun getPaymentAccountId(): String? = null

    /**
     * Update PaymentMethodView for other payment methods (External payment)
     */
    override fun updatePaymentMethodView() {
        fragment.updatePaymentMethodExternalPayment(fragment.mOrderExternalPaymentModel)
    }

    /**
     * Handle place order by other payment methods (External payment)
     */
    override fun placeOrderByPaymentType() {
        fragment.startExternalPaymentProcess(fragment.mOrderExternalPaymentModel)
    }
}
