package com.melvovan.chatbot.product

/** Data shown on a product card. */
data class ProductCardData(
    val id: String,
    val name: String,
    val brandName: String = "",
    val imageUrl: String? = null,
    val price: String = "",
    val originalPrice: String = "",
    val pricePerUnit: String = "",
    val discountLabel: String = "",
    val rating: Double = 0.0,
    val reviewCount: Int = 0,
    val socialProofText: String = "",
    val flag: ProductFlag? = null,
    val productUrl: String? = null,
    val action: ProductAction? = null,
)
