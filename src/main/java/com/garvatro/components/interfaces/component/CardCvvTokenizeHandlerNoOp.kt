/*
 * A CardCvvTokenizeHandler whose private constructor leaves the companion's instance as the only
 * object, shared by every caller.
 */
package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails

/**
 * The handler used when none is configured: it never tokenizes and always answers with a
 * configuration failure.
 */
internal class CardCvvTokenizeHandlerNoOp private constructor() : CardCvvTokenizeHandler {

    /**
     * The cvv is not read. The error carries empty session ids and no component name.
     */
    override suspend fun invoke(cvv: String): CardCvvTokenizeResult =
        CardCvvTokenizeResult.Failure(
            error = CheckoutError.Submit(
                message = "No CVV tokenize handler is configured.",
                errorCode = CheckoutErrorCode.CONFIGURATION_INVALID,
                details = CheckoutErrorDetails.Submit("", "", null),
            )
        )

    companion object {
        // Created once, when the companion initialises.
        val instance: CardCvvTokenizeHandlerNoOp = CardCvvTokenizeHandlerNoOp()
    }
}
