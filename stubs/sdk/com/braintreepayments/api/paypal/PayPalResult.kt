// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

/** Outcome of [PayPalClient.tokenize]. */
sealed class PayPalResult {
    class Success internal constructor(val nonce: PayPalAccountNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    object Cancel : PayPalResult()
}

/** Receives the outcome of [PayPalClient.tokenize]. */
fun interface PayPalTokenizeCallback {
    fun onPayPalResult(payPalResult: PayPalResult)
}
