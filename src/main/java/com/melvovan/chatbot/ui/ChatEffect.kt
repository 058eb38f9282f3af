package com.melvovan.chatbot.ui

import com.melvovan.chatbot.ChatErrorKind
import com.melvovan.chatbot.product.ProductCardData

/** One-shot effects raised by the chat UI (cart, notify-me, similar products,
 * product navigation and errors). */
sealed interface ChatEffect {
    /**
     * Every card action carries the whole ProductCardData, so handlers need no further lookup.
     */
    data class AddToCart(val card: ProductCardData) : ChatEffect
    data class NotifyMe(val card: ProductCardData) : ChatEffect
    data class ViewSimilar(val card: ProductCardData) : ChatEffect
    data class OpenProduct(val card: ProductCardData) : ChatEffect
    /**
     * Errors carry only a ChatErrorKind, not a message.
     */
    data class ShowError(val kind: ChatErrorKind) : ChatEffect
}
