package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.wallet.WalletComponent

/**
 * Coroutine reference class for Google Pay payments.
 */
internal class GooglePayPaymentCoroutine(
    val components: InternalCheckoutComponents,
    val walletComponent: WalletComponent,
    val callback: ComponentCallback,
    val correlationId: String
) {
    /**
     * Publishes the risk data, then hands the Google Pay payload to the payment result handling
     */
    suspend operator fun invoke() {
        // Google Pay has no card token here, so risk data is published with a null token.
        val riskToken = components.riskManager.publishAndHandleRiskResult(token = null)
        val publicKey = components.config.publicKey

        // The app identifier is only sent when a custom tab can be shown
        val reference = components.appIdentifier.takeIf { components.isCustomTabAvailable() }

        // The reference is passed positionally as the payload's last argument; it is null when no
        // custom tab is available.
        components.handlePaymentResult(
            component = walletComponent,
            callback = callback,
            payPayload = PayRequestPayload.GooglePay(
                publicKey = publicKey,
                correlationId = correlationId,
                riskToken = riskToken,
                reference
            )
        )
    }
}
