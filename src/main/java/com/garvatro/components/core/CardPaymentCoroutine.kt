/*
 * Runs the card payment step after tokenization succeeds: it reads the token details from the
 * success result, publishes risk data for the token, then picks one of three outcomes. With
 * remember-me off it only resets the card payment state. With remember-me on it submits a
 * remember-me payload when the token carries a stored reference, and a plain card payload
 * otherwise.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentState

/**
 * Coroutine reference class for handling card payments.
 */
internal class CardPaymentCoroutine(
    val success: ComponentResult.Success,
    val components: InternalCheckoutComponents,
    val isRememberMeOn: Boolean,
    val paymentComponent: PaymentMethodComponent,
    val callback: ComponentCallback
) {
    /**
     * Publishes the risk data for the tokenized card, then submits it as a remember-me or card payment
     */
    suspend operator fun invoke() {
        // Throws ClassCastException if the success value is not CardTokenDetails.
        val tokenDetails = success.value as CardTokenDetails
        // Risk data is published before the remember-me check, so it happens even when no payment
        // is submitted below.
        val riskToken = components.riskManager.publishAndHandleRiskResult(tokenDetails.token)

        // If remember me is off, transition to the default state and exit the coroutine
        if (!isRememberMeOn) {
            components.updatePaymentState(
                PaymentState.Default,
                PaymentMethodName.card.value
            )
            return
        }

        val storedInstrumentId = tokenDetails.tokenReference

        // A non-null tokenReference selects the remember-me payload; the app identifier is sent
        // only when a custom tab is available, otherwise null.
        if (storedInstrumentId != null) {
            components.submitComponentPayment(
                component = paymentComponent,
                callback = callback,
                payPayload = PayRequestPayload.RememberMe(
                    tokenDetails.token,
                    storedInstrumentId,
                    tokenDetails.bin,
                    true,
                    riskToken,
                    null,
                    components.appIdentifier.takeIf { components.isCustomTabAvailable() }
                )
            )
            return
        }

        // Reached only when remember-me is on and the token has no stored reference.
        components.submitComponentPayment(
            component = paymentComponent,
            callback = callback,
            payPayload = PayRequestPayload.Card(
                tokenDetails = tokenDetails,
                riskToken = riskToken,
                components.appIdentifier.takeIf { components.isCustomTabAvailable() }
            )
        )
    }
}
