/*
 * Holds one product's listing fields, with prices kept as strings. Every parameter is nullable but
 * has no default, so callers must pass each one, even as null.
 */
package com.melvovan.mobile.core.models.legacy

data class BestSellingModel(
    val brandCode: String?,
    val discountedPrice: String?,
    val hidePrice: Boolean?,
    val id: Int?,
    val listPrice: String?,
    val name: String?,
    val partNumber: String?,
    val primaryImageIndex: Int?,
    val productFlags: String?,
    val rating: Int?,
    val ratingCount: Int?,
    val ratingUrl: String?,
    val reviewUrl: String?,
    val url: String?
)
