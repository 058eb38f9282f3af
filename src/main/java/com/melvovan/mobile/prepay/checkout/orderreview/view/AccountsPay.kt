/*
 * Adapts the fragment's payment account model to PaymentType, handing view updates and order
 * placement back to the fragment.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

class AccountsPay (val fragment: OrderReviewFragment): PaymentType {

    /**
     * Yields null while mPaymentAccountsModel is unset, and so does getPaymentAccountId.
     */
    override fun getPaymentType(): String? = fragment.mPaymentAccountsModel?.paymentType

    override fun getPaymentAccountId(): String? = fragment.mPaymentAccountsModel?.paymentAccountId

    override fun updatePaymentMethodView() {
        fragment.updatePaymentMethodWithPaymentAccount(fragment.mPaymentAccountsModel)
    }

    override fun placeOrderByPaymentType() {
        fragment.placeOrderWithPaymentAccount()
    }
}
