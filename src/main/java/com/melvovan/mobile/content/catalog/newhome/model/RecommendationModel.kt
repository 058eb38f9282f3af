/*
 * Holds the fields of one recommended product in a plain, logic-free data class.
 */
package com.melvovan.mobile.content.catalog.newhome.model

/**
 * Every property is nullable and defaults to null, except hidePrice, which defaults to false, so
 * any subset of fields can be omitted.
 */
data class RecommendationModel(
    val brandCode: String? = null,
    val discountedPrice: String? = null,
    val discountType: Int? = null,
    val hidePrice: Boolean? = false,
    val id: Int? = null,
    val listPrice: String? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val primaryImageIndex: String? = null,
    val productFlags: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val url: String? = null,
    val isInCartDiscount: Boolean? = null,
    val discountDisplayType: Int? = null,
)
