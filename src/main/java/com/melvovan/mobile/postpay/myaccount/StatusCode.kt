package com.melvovan.mobile.postpay.myaccount

/**
 * Various status codes used by the new order status management service
 */
enum class StatusCode (val code: Char) {
    /**
     * A special status indicating that payment/fraud verification has not occurred yet and the customer needs to
     * be notified of this.
     */
    ExternalPayment('M'),
    /**
     * Codes are single characters and mix digits and letters, so each must stay unique when new
     * statuses are added.
     */
    CreditCardPayment('2'),
    UpdateId('3'),
    OnHold('H'),
    HoldMultiOrderBeforeWms('4'),
    HoldMultiOrderForCustomer('1')
}
