// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

import android.content.Context
import android.net.Uri

/** Builds PayPal requests and tokenizes their results; here every call reports failure. */
class PayPalClient(
    context: Context,
    authorization: String,
    appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String? = null,
) {

    /** Reports at once that no PayPal request can be prepared. */
    fun createPaymentAuthRequest(
        context: Context,
        payPalRequest: PayPalRequest,
        callback: PayPalPaymentAuthCallback,
    ) {
        callback.onPayPalPaymentAuthRequest(PayPalPaymentAuthRequest.Failure(PayPalUnavailable.error()))
    }

    /** Reports at once that the result cannot be tokenized. */
    fun tokenize(
        paymentAuthResult: PayPalPaymentAuthResult.Success,
        callback: PayPalTokenizeCallback,
    ) {
        callback.onPayPalResult(PayPalResult.Failure(PayPalUnavailable.error()))
    }
}

internal object PayPalUnavailable {
    fun error() = UnsupportedOperationException("PayPal (Braintree v5) is not available in this build")
}
