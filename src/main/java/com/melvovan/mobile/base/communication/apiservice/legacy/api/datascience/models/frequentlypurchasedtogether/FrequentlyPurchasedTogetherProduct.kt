/*
 * Models one product entry of a frequently-purchased-together response as read from JSON by
 * Jackson; each property maps one capitalized JSON key to a Kotlin name, and prices come both as
 * display text and as numeric values.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.frequentlypurchasedtogether

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra fields in the payload
 * do not break parsing. Every property has a default, so a missing key leaves null for most
 * properties, while currencySymbol and isCurrencySymbolOnLeft are non-null and fall back to their
 * declared defaults; for example, a payload without IsCurrencySymbolOnLeft yields true.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FrequentlyPurchasedTogetherProduct(
    @field:JsonProperty("ID") val productID: Int? = null,
    @field:JsonProperty("PartNumber") val partNumber: String? = null,
    @field:JsonProperty("ListPrice") val listPrice: String? = null,
    @field:JsonProperty("ListPriceValue") val listPriceValue: Double? = null,
    @field:JsonProperty("RatingCount") val ratingCount: Int? = null,
    @field:JsonProperty("Name") val displayName: String? = null,
    @field:JsonProperty("DiscountedPrice") val discountPrice: String? = null,
    @field:JsonProperty("DiscountedPriceValue") val discountPriceValue: Double? = null,
    @field:JsonProperty("ShowDiscount") val showDiscount: Boolean? = null,
    @field:JsonProperty("Discounted") val isDiscontinued: Boolean? = null,
    @field:JsonProperty("HidePrice") val hidePrice: Boolean? = null,
    @field:JsonProperty("Rating") val rating: Double? = null,
    @field:JsonProperty("InStock") val inStock: Boolean? = null,
    @field:JsonProperty("OutOfStock") val outOfStock: Boolean? = null,
    @field:JsonProperty("NotAvailable") val isNotAvailable: Boolean? = null,
    @field:JsonProperty("RatingURL") val ratingUrl: String? = null,
    @field:JsonProperty("ProductURL") val url: String? = null,
    @field:JsonProperty("ProductTag") val tag: String? = null,
    @field:JsonProperty("DiscountPercentage") val discountPercentage: Double? = null,
    @field:JsonProperty("BrandCode") val brandCode: String? = null,
    @field:JsonProperty("PrimaryImageIndex") val primaryImageIndex: Int? = null,
    @field:JsonProperty("HasRating") val hasRating: Boolean? = null,
    @field:JsonProperty("CurrencySymbol") val currencySymbol: String = "",
    @field:JsonProperty("IsCurrencySymbolOnLeft") val isCurrencySymbolOnLeft: Boolean = true,
    @field:JsonProperty("StoreId") val storeId: Int? = null,
)
