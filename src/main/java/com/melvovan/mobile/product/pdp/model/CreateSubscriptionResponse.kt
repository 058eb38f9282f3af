/*
 * All four fields are nullable strings: subscription ID, quantity, target-delivery-date text and
 * frequency info.
 */
package com.melvovan.mobile.product.pdp.model

data class CreateSubscriptionResponse(
    val subscriptionId: String? = null,
    val quantity: String? = null,
    val targetDeliveryDateText: String? = null,
    val frequencyFullInfo: String? = null
)
