package com.melvovan.chatbot.ui

import com.melvovan.chatbot.product.ProductCardData

/** Adds the effect's card to the cart, reporting start and finish around it even if adding fails. */
internal suspend fun addToCart(
    viewModel: ChatViewModel,
    effect: ChatEffect.AddToCart,
    add: suspend (ProductCardData) -> Unit,
) {
    // Started is sent before the add begins, so the card is marked busy before any suspension.
    viewModel.onIntent(ChatIntent.AddToCartStarted(effect.card.id))
    try {
        add(effect.card)
    } finally {
        // In finally so the busy state clears even when add throws or is cancelled.
        viewModel.onIntent(ChatIntent.AddToCartFinished(effect.card.id))
    }
}
