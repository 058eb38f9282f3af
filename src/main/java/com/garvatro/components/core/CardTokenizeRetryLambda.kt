package com.garvatro.components.core

import com.garvatro.components.card.CardComponent

/**
 * Triggers a tokenize request on [cardComponent].
 */
internal class CardTokenizeRetryLambda(private val cardComponent: CardComponent) {
    /**
     * Each call starts a new tokenize request; nothing stops repeated calls.
     */
    suspend operator fun invoke() {
        cardComponent.tokenize()
    }
}
