/*
 * Describes one add-on product returned by the service: its identity, brand, rating, list price
 * and image index. Every field is nullable and defaults to null.
 */
package com.melvovan.mobile.prepay.api

data class AddOnProduct(
    val id: Int? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val url: String? = null,
    val reviewUrl: String? = null,
    val ratingUrl: String? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val listPrice: Double? = null,
    val listPriceFormatted: String? = null,
    val primaryImageIndex: Int? = null,
    val status: Int? = null,
)
