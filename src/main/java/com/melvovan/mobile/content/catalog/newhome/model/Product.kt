/*
 * Holds the data for one product: identity and links, name and brand, prices and discount values,
 * rating, tag, availability flags, and the flash-deal info and product flags types from the plp
 * model package. It has no behaviour of its own; other code builds it and reads its fields.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.mobile.content.plp.model.FlashDealInfo
import com.melvovan.mobile.content.plp.model.ProductFlags

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, and readers must handle null for each one. As a data class, equality and copy cover all
 * properties. Prices, list price and discountPercentage are Strings, while salesDiscountPercentage
 * and rating are Doubles.
 */
data class Product(
    val brandCode: String? = null,
    val currencySymbol: String? = null,
    val discountMessage: String? = null,
    val discountPercentage: String? = null,
    val salesDiscountPercentage: Double? = null,
    val discountPrice: String? = null,
    val discountType: Int? = null,
    val discountPriceValue: String? = null,
    val displayName: String? = null,
    val flashDealInfo: FlashDealInfo? = null,
    val hasRating: Boolean? = null,
    val hasTag: Boolean? = null,
    val hidePrice: Boolean? = null,
    val isComingSoon: Boolean? = null,
    val isCurrencySymbolOnLeft: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isFeaturedBrand: Boolean? = null,
    val isNotAvailable: Boolean? = null,
    val isOutOfStock: Boolean? = null,
    val isProductCompared: Boolean? = null,
    val isSeasonallyUnavailable: Boolean? = null,
    val isShippingSaver: Boolean? = null,
    val listPrice: String? = null,
    val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    val productFlags: ProductFlags? = null,
    val productId: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val showDiscount: Boolean? = null,
    val showGroupMessage: Boolean? = null,
    val tag: String? = null,
    val url: String? = null,
    val isInCartDiscount: Boolean? = null
)
