/*
 * Holds one product entry that kotlinx.serialization decodes from catalog JSON, carrying price,
 * rating and flag details.
 */
package com.melvovan.chatbot.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes; the JSON key "flag" fills
 * flags, which becomes an empty list when absent.
 */
@Serializable
data class CatalogProduct(
    val displayName: String? = null,
    val brandName: String? = null,
    val brandCode: String? = null,
    val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    val listPrice: String? = null,
    val discountPrice: String? = null,
    val listPriceAmount: Double? = null,
    val discountPriceAmount: Double? = null,
    val discountAmt: String? = null,
    val pricePerUnit: String? = null,
    val listPricePerUnit: String? = null,
    val discountPricePerUnit: String? = null,
    val salesDiscountPercentage: Double? = null,
    val averageRating: Double? = null,
    val totalRatingCount: Int? = null,
    val recentActivityMessage: String? = null,
    val url: String? = null,
    @SerialName("flag") val flags: List<CatalogFlag> = emptyList(),
)
