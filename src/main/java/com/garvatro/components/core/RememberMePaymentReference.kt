/*
 * Callable wrapper that passes a remember-me payload to the components' remember-me payment
 * handling, suspending until it finishes.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.model.PayRequestPayload

/**
 * Coroutine reference for handling remember-me payments
 */
internal class RememberMePaymentReference(
    private val components: InternalCheckoutComponents,
) {
    /**
     * The expression body returns whatever handleRememberMePayment returns.
     */
    suspend operator fun invoke(payPayload: PayRequestPayload.RememberMe) =
        components.handleRememberMePayment(payPayload)
}
