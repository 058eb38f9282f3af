package com.melvovan.mobile.postpay.myaccount.subscribe.model

/**
 * One product of a subscription in the subscription list. All fields are nullable with null
 * defaults, so any missing key yields null.
 */
data class Prod(
    val deliveryEvery: String? = null,
    val imageUrl: String? = null,
    val prodName: String? = null,
    val productId: String? = null,
    val quantity: Int? = null,
    val subscriptionId: String? = null
)
