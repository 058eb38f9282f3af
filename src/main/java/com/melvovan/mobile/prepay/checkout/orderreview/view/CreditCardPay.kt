/*
 * Adapts the fragment's credit card info to PaymentType, using its card type and handing view
 * updates and order placement to the fragment.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

class CreditCardPay(val fragment: OrderReviewFragment) : PaymentType {

    override fun getPaymentType(): String? = fragment.creditCardInfo?.cardType

    /**
     * Always null here, unlike AccountsPay, which reads the ID from the fragment's model.
     */
    override fun getPaymentAccountId(): String? = null

    override fun updatePaymentMethodView() {
        fragment.updatePaymentMethodCreditCard(fragment.creditCardInfo)
    }

    override fun placeOrderByPaymentType() {
        fragment.placeOrderCreditCard()
    }
}
