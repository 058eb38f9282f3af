/*
 * Contract for a payment option: place the order, report its account id and type, refresh its
 * view.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

interface PaymentType {
    fun placeOrderByPaymentType()

    fun getPaymentAccountId(): String
    fun updatePaymentMethodView()
    fun getPaymentType(): String
}
