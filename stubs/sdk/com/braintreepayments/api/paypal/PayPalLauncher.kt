// Stand-in for an unavailable SDK (Braintree v5 PayPal, com.braintreepayments.api:paypal 5.x, not served):
// only the members the app calls. No PayPal flow can run: auth requests, launches and tokenizing
// all report failure, so no payment is ever approved by this stand-in.
package com.braintreepayments.api.paypal

import android.content.Intent
import androidx.activity.ComponentActivity

/** Opens the PayPal flow and reads its return; here the flow cannot be opened. */
class PayPalLauncher {

    /** Always reports that the PayPal flow could not be started. */
    fun launch(
        activity: ComponentActivity,
        paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch,
    ): PayPalPendingRequest = PayPalPendingRequest.Failure(PayPalUnavailable.error())

    /** No flow was ever started, so there is never a result to hand back. */
    fun handleReturnToApp(
        pendingRequest: PayPalPendingRequest.Started,
        intent: Intent,
    ): PayPalPaymentAuthResult = PayPalPaymentAuthResult.NoResult
}
