/*
 * Handles a tap on the wallet's pay button: it blocks repeat payments, lets an optional callback
 * veto or observe the tap, marks the payment InProgress and then submits either the newly entered
 * card or a saved one. State is shared through repositories, read via flow.value and written via
 * stateFlow.value, and every submission failure path resets the payment state to Default.
 */
package com.garvatro.components.rememberme.wallet

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.extensions.isInProgressOrCompleted
import com.garvatro.components.rememberme.data.PaymentStateRepository
import com.garvatro.components.rememberme.model.RememberMeCallback
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.usecase.SubmitSavedCardUseCase

internal class WalletButtonDelegate(
    private val jwtTokenRepository: PrimitiveStateFlowRepository<String>,
    private val onSubmitNewCard: suspend (
        token: String,
        billingEnabled: Boolean,
        onError: () -> Unit
    ) -> Unit,
    private val isTokenizationInProgress: () -> Boolean,
    private val submitSavedCardUseCase: SubmitSavedCardUseCase,
    private val viewStateRepository: PrimitiveStateFlowRepository<WalletScreenViewState>,
    private val paymentStateRepository: PaymentStateRepository,
    private val rememberMeCallback: RememberMeCallback?,
) {

    /**
     * True if tokenization is running or the stored payment state reports in progress or
     * completed; tokenization is checked first and short-circuits the rest.
     */
    internal fun isPaymentInProgressOrComplete(): Boolean {
        return isTokenizationInProgress() ||
            paymentStateRepository.flow.value.isInProgressOrCompleted()
    }

    internal suspend fun onClick() {
        if (isPaymentInProgressOrComplete())
            return
        // A handlePayButtonTap that returns false cancels the tap before onSubmit is called or any
        // state changes.
        rememberMeCallback?.handlePayButtonTap?.also {
            if (!it())
                return
        }
        rememberMeCallback?.onSubmit?.invoke()
        // A missing view state ends the tap here after onSubmit has already fired, leaving the
        // payment state untouched.
        val viewState = viewStateRepository.flow.value ?: return
        paymentStateRepository.stateFlow.value = PaymentState.InProgress
        // The add-card row submits the newly entered card, any other row a saved one
        if (viewState.selectedMethodId == "ADD_CARD_ITEM_ID") {
            // With no JWT token nothing is submitted, and the state returns to Default.
            jwtTokenRepository.flow.value?.let {
                onSubmitNewCard(
                    it, viewState.defaultPaymentChecked
                ) {
                    paymentStateRepository.stateFlow.value = PaymentState.Default
                }
            } ?: run {
                paymentStateRepository.stateFlow.value = PaymentState.Default
            }
        } else {
            submitSavedCardUseCase.execute {
                paymentStateRepository.stateFlow.value = PaymentState.Default
            }
        }
    }
}
