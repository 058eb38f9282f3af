/*
 * Unites the CVV lengths of both nullable schemes, falling back to the unknown scheme's lengths
 * when the union is empty.
 */
@file:JvmName("CardCvvValidatorKt")

package com.garvatro.components.cardcvv.validator

import com.garvatro.components.ui.model.CardScheme

internal fun cardCvvLengthsFor(globalScheme: CardScheme?, localScheme: CardScheme?): Set<Int> {
    val lengths = (globalScheme?.cvvLength.orEmpty() + localScheme?.cvvLength.orEmpty())
    return if (lengths.isEmpty()) CardScheme.UNKNOWN.cvvLength else lengths
}
