/*
 * Creates a payment context through the view model's handler from the given payload and acts on
 * the result: success moves the phase to the OTP step with the returned context id, and failure
 * shows a decline error.
 */
package com.garvatro.components.paymentmethods.core

import androidx.lifecycle.viewModelScope

import com.garvatro.components.interfaces.component.ApmPaymentContextResult
import com.garvatro.components.paymentmethods.OtpPrimaryCallbackRunner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateContextAndLaunchCoroutine(
    private val viewModel: BaseOtpViewModel,
    private val payload: LinkedHashMap<String, Any>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val contextHandler = viewModel.paymentContextHandler
        val paymentType = viewModel.apmType
        val contextPayload = viewModel.buildContextPayload(payload)
        when (val result = contextHandler(paymentType, contextPayload)) {
            is ApmPaymentContextResult.Success -> {
                viewModel.phaseSource.value = OtpPhase.Otp(result.contextId)
                viewModel.onContextCreated(result.contextId)
                // Started as its own main-dispatcher coroutine in viewModelScope, so invoke does
                // not wait for the runner to finish.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    OtpPrimaryCallbackRunner(viewModel)()
                }
            }

            is ApmPaymentContextResult.Failure -> {
                viewModel.showDeclineError(result)
            }
        }
        // Runs after both outcomes.
        viewModel.setSendCodeButtonEnabled(true)
    }
}
