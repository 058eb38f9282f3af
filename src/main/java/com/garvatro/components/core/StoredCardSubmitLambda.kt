/*
 * Submits a stored-card payment by optionally tokenizing the CVV on the factory's dispatcher and
 * fetching a risk result from the factory's risk manager. It then sends both with the stored card
 * id, payment type and details as one payload. A CVV failure stops the flow and is reported
 * through the factory instead.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.StoredCardSubmitHandlerFactory
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.PayRequestPayload

import kotlinx.coroutines.withContext

/**
 * Tokenize CVV if needed + request risk assessment, then submit the stored-card payment.
 * If CVV tokenization fails, reports the error instead of submitting.
 */
internal class StoredCardSubmitLambda(
    private val tokenizableComponent: TokenizableComponent?,
    private val factory: StoredCardSubmitHandlerFactory,
    private val callback: ComponentCallback,
    private val paymentMethodComponent: PaymentMethodComponent,
    private val storedCardId: String,
    private val paymentType: String,
) {
    suspend operator fun invoke() {
        // With no tokenizable component, the payload carries a null CVV token and submission
        // proceeds directly.
        val cvvToken: String? = if (tokenizableComponent == null) {
            null
        } else {
            when (val result = withContext(factory.dispatcher) { tokenizableComponent.tokenize() }) {
                is CardCvvTokenizeResult.Success -> result.token
                is CardCvvTokenizeResult.Failure -> {
                    // Returning here means neither the risk request nor the payment submit runs
                    // after a CVV failure.
                    factory.reportCvvFailure(callback, paymentMethodComponent, result.error, true)
                    return
                }
            }
        }
        val riskResult: String = factory.riskManager.publishAndHandleRiskResult(null)
        factory.submitPayment(
            paymentMethodComponent,
            callback,
            PayRequestPayload.StoredCard(storedCardId, paymentType, riskResult, factory.storedCardDetails, cvvToken),
        )
    }
}
