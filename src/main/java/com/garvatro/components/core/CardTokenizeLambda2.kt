/*
 * Suspending wrapper that asks the given card component to tokenize.
 */
package com.garvatro.components.core

import com.garvatro.components.card.CardComponent

internal class CardTokenizeLambda2(private val cardComponent: CardComponent) {
    suspend operator fun invoke() {
        cardComponent.tokenize()
    }
}
