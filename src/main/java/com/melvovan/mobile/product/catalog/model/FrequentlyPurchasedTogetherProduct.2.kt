package com.melvovan.mobile.product.catalog.model

/**
 * Every property is nullable with a null default, so an instance can be built with any subset of
 * fields and absent values stay null. Only index is var, so it alone can be set after
 * construction.
 */
data class FrequentlyPurchasedTogetherProduct(
    val id: Int? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val url: String? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val primaryImageIndex: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingURL: String? = null,
    val reviewUrl: String? = null,
    val listPrice: String? = null,
    val listPriceAmount: Double? = null,
    val discountedPrice: String? = null,
    val discountedPriceAmount: Double? = null,
    val hidePrice: Boolean? = null,
    val productFlag: String? = null,
    val discountType: Int? = null,
    val salesDiscountPercentage: Int? = null,
    val specialDealInfo: String? = null,
    val ratingStarsMap: List<Double>? = null,
    val isInGroup: Boolean? = null,
    val currencySymbol: String? = null,
    val isCurrencySymbolOnLeft: Boolean? = null,
    val isInCartDiscount: Boolean? = null,
    val discountDisplayType: Int? = null,
    var index: Int? = null,
) {
}
