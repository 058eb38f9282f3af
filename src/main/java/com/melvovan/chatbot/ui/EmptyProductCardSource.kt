package com.melvovan.chatbot.ui

import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.ProductCardSource

/**
 * Default source for hosts that don't wire product cards: every lookup comes back empty.
 */
internal object EmptyProductCardSource : ProductCardSource {
    /**
     * Null is shown as an unavailable card, never as a failure.
     */
    override suspend fun product(id: String): ProductCardData? = null
}
