/*
 * Holds one product's listing fields. Every property is nullable and defaults to null, so an
 * instance can be built from partial data.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class AvailableProduct(
    val brandCode: String? = null,
    val currencyCode: String? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val isAvailable: Boolean? = null,
    val itemTotal: String? = null,
    val partNumber: String? = null,
    val productId: Int? = null,
    val quantity: Int? = null,
    val unitPrice: Double? = null,
    val url: String? = null
)
