package com.melvovan.chatbot.product

/** Looks up product card data by product id. */
fun interface ProductCardSource {
    /**
     * Returns null when no card data exists for the id.
     */
    suspend fun product(id: String): ProductCardData?
}
