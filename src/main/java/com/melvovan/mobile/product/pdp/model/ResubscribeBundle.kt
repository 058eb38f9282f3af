/*
 * Groups product, subscription, frequency and quantity details with a delivery list; every field
 * is nullable and defaults to null.
 */
package com.melvovan.mobile.product.pdp.model

data class ResubscribeBundle(
    val productName: String? = null,
    val productImageURL: String? = null,
    val productId: String? = null,
    val subscriptionId: String? = null,
    val frequencyId: String? = null,
    val frequencyFullInfo: String? = null,
    val quantity: String? = null,
    val noBundleMsg: String? = null,
    val deliveryList: List<Delivery>? = null
)
