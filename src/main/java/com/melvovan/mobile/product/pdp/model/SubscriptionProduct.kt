/*
 * Holds a subscription product's display details as nullable text fields.
 */
package com.melvovan.mobile.product.pdp.model

/**
 * Every field defaults to null, so SubscriptionProduct() builds an all-null instance; the price
 * stays text.
 */
data class SubscriptionProduct(
    val productId: String? = null,
    val productName: String? = null,
    val productImageURL: String? = null,
    val partNumber: String? = null,
    val rootCategory: String? = null,
    val brandName: String? = null,
    val brandCode: String? = null,
    val subscribeDiscountPrice: String? = null,
    val frequencyId: String? = null,
    val frequencyFullInfo: String? = null,
    val noBundleMsg: String? = null
)
