/*
 * Requests a payment context from the view model's handler with the given payload; success clears
 * the OTP field and moves the phase to the OTP step with the new context id, while failure shows a
 * decline error.
 */
package com.garvatro.components.paymentmethods.core

import com.garvatro.components.interfaces.component.ApmPaymentContextResult

class CreateContextCoroutine(
    private val viewModel: BaseOtpViewModel,
    private val payload: LinkedHashMap<String, Any>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val contextHandler = viewModel.paymentContextHandler
        val paymentType = viewModel.apmType
        val contextPayload = viewModel.buildContextPayload(payload)
        when (val result = contextHandler(paymentType, contextPayload)) {
            is ApmPaymentContextResult.Success -> {
                // Cleared before the new context id is published in the phase.
                viewModel.clearOtpField()
                viewModel.phaseSource.value = OtpPhase.Otp(result.contextId)
                viewModel.onContextCreated(result.contextId)
            }

            is ApmPaymentContextResult.Failure -> {
                viewModel.showDeclineError(result)
            }
        }
    }
}
