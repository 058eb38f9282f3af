/*
 * Holds details of a product's latest purchase; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.content.pdp.model

data class MostRecentPurchaseKt(
    val hasReview: Boolean? = null,
    val orderNumber: String? = null,
    val pid: String? = null,
    val purchaseDate: String? = null,
    val purchaseDateFormatted: String? = null,
)
