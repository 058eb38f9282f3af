package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * bundle price with discount details
 */
data class BundleWithDiscountPrice(
    val currentPrice: Double? = null,
    val displayType: Int? = null,
    val formattedCurrentPrice: String? = null,
    val formattedListPrice: String? = null,
    val listPrice: Double? = null,

    val discountPercentage: Double? = null,
    val savedAmount: String? = null,
    val formattedSavedAmount: String? = null,
)
