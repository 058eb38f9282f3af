package com.melvovan.chatbot.ui

import com.melvovan.chatbot.product.ProductCardData

/**
 * Render state for a single product card on a chat entry.
 */
sealed interface ProductCardUiState {
    /**
     * Loading and Unavailable carry only the id, because no product data exists yet or at all.
     */
    data class Loading(val id: String) : ProductCardUiState
    data class Available(val product: ProductCardData) : ProductCardUiState
    data class Unavailable(val id: String) : ProductCardUiState
}
