/*
 * Models the reasons a stored card is unusable as a closed set of three cases, each holding the
 * rejected card type, scheme or message.
 */
package com.garvatro.components.merchantstoredcards.model

import com.garvatro.components.interfaces.model.CardTypeName
import com.garvatro.components.ui.model.CardScheme

/**
 * Reasons why a stored card cannot be used.
 */
sealed interface StoredCardUnavailableReason {
    data class CardTypeNotSupported(val cardType: CardTypeName?) : StoredCardUnavailableReason
    data class SchemeNotSupported(val scheme: CardScheme) : StoredCardUnavailableReason
    data class BinRejected(val message: String?) : StoredCardUnavailableReason
}
