package com.melvovan.mobile.content.plp.model.card

/**
 * Опциональные ссылки и технические поля товара.
 */
data class ProductMetadataDto(
    val productId: Int? = null,
    val productUrl: String? = null,
    val partNumber: String? = null,
    val isSponsored: Boolean? = null,
    val nUrl: String? = null,
    val bUrl: String? = null,
    val impressionId: String? = null,
    val price: String? = null,
    val highlightInfoLabel: String? = null,
    val isASProduct: Boolean? = null,
    val discountApplied: Int? = null,
    val displayName: String? = null,
)
