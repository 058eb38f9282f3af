/*
 * Holds a subscription id, a target delivery date and its text, a product, a quantity and a
 * frequency, where every field is optional and defaults to null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

data class SubscriptionCreation(
    val subscriptionId: String? = null,
    val targetDeliveryDate: String? = null,
    val targetDeliveryDateText: String? = null,
    val productId: Int? = null,
    val quantity: Int? = null,
    val frequencyId: String? = null,
    val deliveryEvery: String? = null
)
