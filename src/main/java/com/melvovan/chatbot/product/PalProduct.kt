package com.melvovan.chatbot.product

import kotlinx.serialization.Serializable

/**
 * PalProduct model representing Product
 * */
@Serializable
data class PalProduct(
    val productId: String? = null,
    val productTag: String? = null,
    val productTagColor: String? = null,
    val productTagBackgroundColor: String? = null,
    val brandName: String? = null,
    val productDisplayName: String? = null,
    val productPageDeeplink: String? = null,
    val productImageUrl: String? = null,
    val ratingScore: String? = null,
    val numberOfTotalReviews: String? = null,
    val primaryPrice: String? = null,
    val secondaryPrice: String? = null,
    val pricePerServing: String? = null,
    val recentActivityMessage: String? = null,
    val actionType: String? = null,
    val actionButton: String? = null
)
