package com.garvatro.components.interfaces.api

/**
 * A component of a payment session's payment method (e.g. the card form). Tokenizing hands the
 * result to the configured callbacks rather than returning it; submitting starts the payment.
 */
interface PaymentMethodComponent : TokenizableComponent<Unit> {
    /** Validates the input and pays with it. */
    suspend fun submit()
}
