/*
 * Acts as a function that builds a StoredCardSubmitHandler from a host callback, a button action
 * and two component suppliers. Both new-card paths go through handleCardAction. It skips the call
 * while tokenization is running, handles a form that is not ready in place, lets the host veto
 * through handleTap, and then launches the work on networkScope. The stored-card path logs the
 * press, notifies onSubmit and checks the CVV. It then gathers risk data in networkScope, builds a
 * pay request and passes it to the injected submitPayment lambda. Host error callbacks run on
 * callbackDispatcher.
 */
package com.garvatro.components.core.common.components

import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.risk.RiskManager
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.PaymentButtonAction
import com.garvatro.components.interfaces.component.StoredCardSubmitHandler
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.insight.ProductEventName
import com.garvatro.components.interfaces.insight.ProductEventProperties
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.interfaces.model.PaymentMethodName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates a [StoredCardSubmitHandler] wired to the component's payment submission flow.
 */
internal class StoredCardSubmitHandlerFactory(
    private val logger: Logger,
    private val networkScope: CoroutineScope,
    private val riskManager: RiskManager,
    private val effectiveAppIdentifier: String,
    private val submitPayment: suspend (
        component: PaymentMethodComponent,
        componentCallback: ComponentCallback,
        payRequest: PayRequestPayload,
    ) -> Unit,
    private val resetPaymentState: (String?) -> Unit,
    /** Dispatcher on which host callbacks are invoked. */
    private val callbackDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : (
    ComponentCallback,
    PaymentButtonAction,
    () -> PaymentMethodComponent,
    () -> CardComponent,
) -> StoredCardSubmitHandler {

    /**
     * Logs a pay-button press; it fires for new-card submits and stored-card payments, never for
     * tokenizeNewCard.
     */
    private fun sendPaymentButtonPressEvent(paymentMethodName: String) {
        logger.sendProductEvent(
            productEventName = ProductEventName.Press,
            productEventProperties = ProductEventProperties(
                paymentMethodName = paymentMethodName,
                componentInteractionType = "pay_button",
            ),
        )
    }

    /** Surfaces a CVV tokenization failure to the host on [callbackDispatcher]. */
    private suspend fun reportCvvFailure(
        componentCallback: ComponentCallback,
        component: PaymentMethodComponent,
        error: CheckoutError,
        resetState: Boolean,
    ) {
        // Switching to callbackDispatcher runs the state reset and onError there even when the
        // caller is on another dispatcher; the reset comes first, so the host sees cleared state.
        withContext(callbackDispatcher) {
            if (resetState) resetPaymentState(null)
            componentCallback.onError?.invoke(component, error)
        }
    }

    @Suppress("LongMethod")
    override fun invoke(
        componentCallback: ComponentCallback,
        paymentButtonAction: PaymentButtonAction,
        getComponent: () -> PaymentMethodComponent,
        getNewCardComponent: () -> CardComponent,
    ): StoredCardSubmitHandler {
        // Each invoke returns a new handler that captures these four arguments.
        return object : StoredCardSubmitHandler {

            override suspend fun submitNewCard() {
                // The supplier is called on every submit, so each call acts on the current
                // new-card component.
                val component = getNewCardComponent()
                // isSubmit = true enables the press event and onSubmit; a form that is not ready
                // calls tokenize() in place instead of the chosen action.
                component.handleCardAction(
                    isSubmit = true,
                    onNotReady = {
                        component.tokenize()
                    },
                    action = {
                        when (paymentButtonAction) {
                            // PAYMENT submits the card.
                            PaymentButtonAction.PAYMENT -> component.submit()
                            // TOKENIZE only tokenizes, even though the call came through
                            // submitNewCard.
                            PaymentButtonAction.TOKENIZE -> component.tokenize()
                        }
                    },
                )
            }

            override suspend fun tokenizeNewCard() {
                val component = getNewCardComponent()
                // isSubmit = false sends no press event and no onSubmit; a form that is not ready
                // calls tokenizeIfValid with risk hooks turned off.
                component.handleCardAction(
                    isSubmit = false,
                    onNotReady = {
                        component.tokenizeIfValid(riskHooksAllowed = false)
                    },
                    action = {
                        component.tokenize()
                    },
                )
            }

            override suspend fun submitPayment(
                instrumentReference: String?,
                bin: String?,
                cvvComponent: TokenizableComponent<CardCvvTokenizeResult>?,
            ) {
                val component = getComponent()
                // The press is logged before the CVV check, so taps with an invalid CVV are
                // counted too.
                sendPaymentButtonPressEvent(PaymentMethodName.storedCard.value)
                componentCallback.onSubmit?.invoke(component)
                // An invalid CVV is tokenized only to surface its error; the payment is not submitted.
                if (cvvComponent != null && !cvvComponent.isValid()) {
                    // Tokenizing an invalid CVV yields the error to show; a result that is not
                    // Failure still ends the call at the return below.
                    val result = cvvComponent.tokenize()
                    if (result is CardCvvTokenizeResult.Failure) {
                        // resetState is false, so the payment state is kept while the error is
                        // shown.
                        reportCvvFailure(componentCallback, component, result.error, false)
                    }
                    return
                }
                // Only an explicit false from handleTap stops the payment; a missing handler gives
                // null, which is not false, so the payment proceeds.
                if (componentCallback.handleTap?.invoke(component) == false) return
                // Launched, so submitPayment returns before the risk data, request building and
                // submission finish.
                networkScope.launch {
                    // Eligibility is always true here, and the blocking risk calls are moved onto
                    // Dispatchers.IO.
                    val riskData = StcRiskSdkHandle.invokeSubmitPayload(
                        riskManager = riskManager,
                        effectiveAppIdentifier = effectiveAppIdentifier,
                        isEligible = true,
                        blockingApiCall = { block, client ->
                            withContext(Dispatchers.IO) { block(client) }
                        },
                    )
                    // isCvvRequired is true whenever a CVV component was passed, which is valid by
                    // this point; reference is null if the component has no paymentSession.
                    val payRequest = PayRequestBuilder.buildStoredCardPayRequest(
                        instrumentReference = instrumentReference, bin = bin,
                        reference = component.paymentSession?.reference,
                        riskData = riskData,
                        isCvvRequired = cvvComponent != null,
                        cvvValue = cvvComponent?.getTokenizeData(),
                    )
                    // The qualified call reaches the factory's submitPayment lambda rather than
                    // this override of the same name, which would recurse.
                    this@StoredCardSubmitHandlerFactory.submitPayment(component, componentCallback, payRequest)
                }
            }

            /**
             * Shared new-card flow: [onNotReady] runs in place while the form cannot be
             * tokenized yet; otherwise [action] is launched once the host allows the tap.
             */
            private suspend fun CardComponent.handleCardAction(
                isSubmit: Boolean,
                onNotReady: suspend () -> Unit,
                action: suspend () -> Unit,
            ) {
                // A tap while tokenization is running is dropped with no event, so a second tap
                // cannot start a parallel action.
                if (isTokenizationInProgress()) return

                if (isSubmit) {
                    sendPaymentButtonPressEvent(PaymentMethodName.card.value)
                }
                // A form that is not ready runs onNotReady inline and skips onSubmit, handleTap
                // and the launch.
                if (!isReadyForTokenization()) {
                    onNotReady()
                    return
                }
                // onSubmit fires only for submits, and only after the form is ready.
                if (isSubmit) componentCallback.onSubmit?.invoke(this)
                if (componentCallback.handleTap?.invoke(this) == false) return

                // The action runs in networkScope, so handleCardAction returns without waiting for
                // it.
                networkScope.launch { action() }
            }
        }
    }
}
