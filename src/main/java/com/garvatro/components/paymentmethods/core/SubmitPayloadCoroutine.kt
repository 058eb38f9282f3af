/*
 * Turns the given entries into a submit payload via the redirect view model, then passes it with
 * the payment type to its submit handler.
 */
package com.garvatro.components.paymentmethods.core

class SubmitPayloadCoroutine(
    private val redirectViewModel: BaseRedirectViewModel,
    private val payload: LinkedHashMap<String, Any>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val payloadHandler = redirectViewModel.submitHandler
        val paymentType = redirectViewModel.apmType
        val submitPayload = redirectViewModel.buildPayload(payload)
        payloadHandler(paymentType, submitPayload)
    }
}
