/*
 * Builds the pay payload from the view model and passes it, with the payment type, to its submit
 * handler.
 */
package com.garvatro.components.paymentmethods.core

class SubmitPayCoroutine(
    private val viewModel: BaseOtpViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val payloadHandler = viewModel.submitHandler
        val paymentType = viewModel.apmType
        val payload = viewModel.buildPayPayload()
        payloadHandler(paymentType, payload)
    }
}
