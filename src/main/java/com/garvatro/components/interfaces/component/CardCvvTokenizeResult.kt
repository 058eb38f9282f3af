/*
 * Sealed CVV tokenization outcome: Failure holds a CheckoutError; Success holds token and
 * expiresOn strings.
 */
package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.error.CheckoutError

sealed interface CardCvvTokenizeResult {
    data class Failure(
        val error: CheckoutError,
    ) : CardCvvTokenizeResult

    data class Success(
        val token: String,
        val expiresOn: String,
    ) : CardCvvTokenizeResult
}
