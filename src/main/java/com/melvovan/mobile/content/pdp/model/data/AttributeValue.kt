/*
 * Holds one product attribute option, with its prices, availability, stock and linked product;
 * every property is nullable and defaults to null, so any subset can be given.
 */
package com.melvovan.mobile.content.pdp.model.data

/**
 * As a data class, equality, hashCode and copy cover all seventeen properties.
 */
data class AttributeValue(
    val availableInOtherOptionDisplayName: Any? = null,
    val brandCode: String? = null,
    val discountPrice: String? = null,
    val displayName: String? = null,
    val isNotAvailable: Boolean? = null,
    val listPrice: String? = null,
    val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    val productDisplayName: String? = null,
    val productId: Int? = null,
    val productUrl: String? = null,
    val status: Int? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val productStockQuantity: Int? = null,
    val isInCartDiscount: Boolean? = null,
    val productStatus: Int? = null
)
