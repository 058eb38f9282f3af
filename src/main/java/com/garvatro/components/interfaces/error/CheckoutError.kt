package com.garvatro.components.interfaces.error

/**
 * An error of the components, thrown or handed to the host's callbacks.
 */
sealed class CheckoutError(
    override val message: String,
    val code: CheckoutErrorCode,
) : Exception(message) {

    /** Submitting or tokenizing a component failed, e.g. on invalid input. */
    class Submit(
        message: String,
        errorCode: CheckoutErrorCode,
        val details: CheckoutErrorDetails.Submit,
    ) : CheckoutError(message, errorCode)

    /** The host set the components up wrongly, e.g. without a payment session. */
    class Integration(
        message: String,
        code: CheckoutErrorCode,
        val details: CheckoutErrorDetails.Integration,
    ) : CheckoutError(message, code)
}
