// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

/** Outcome of [PayPalClient.createPaymentAuthRequest]. */
sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch internal constructor() : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

/** Receives the outcome of [PayPalClient.createPaymentAuthRequest]. */
fun interface PayPalPaymentAuthCallback {
    fun onPayPalPaymentAuthRequest(paymentAuthRequest: PayPalPaymentAuthRequest)
}
