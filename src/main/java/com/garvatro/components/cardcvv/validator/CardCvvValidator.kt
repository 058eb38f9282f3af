/*
 * Validates CVV strings against allowed lengths, kept within SUPPORTED_LENGTHS.
 */
package com.garvatro.components.cardcvv.validator

import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.utils.extensions.isValidCvv

internal class CardCvvValidator(
    requestedLengths: Set<Int> = SUPPORTED_LENGTHS,
) {
    /**
     * Requested lengths that are not supported are dropped; if none remain, such as for an empty
     * request, every supported length is allowed.
     */
    val allowedLengths: Set<Int> = requestedLengths
        .intersect(SUPPORTED_LENGTHS).takeIf { it.isNotEmpty() } ?: SUPPORTED_LENGTHS

    fun isValid(cvv: String): Boolean = cvv.isValidCvv(allowedLengths)

    companion object {
        val SUPPORTED_LENGTHS: Set<Int> = CardScheme.UNKNOWN.cvvLength
    }
}
