/*
 * Holds a product page's subscription bundle settings; every field is nullable and defaults to
 * null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency

/**
 * Limits are kept as strings, so any numeric comparison needs parsing first.
 */
data class SubscriptionBundleData(
    val subscriptionCountLimit: String? = null,
    val itemQuantityLimit: String? = null,
    val heatSensitive: Boolean? = null,
    val deliveryList: List<Delivery>? = null,
    val defaultFrequencyId: String? = null,
    val isAutoshipNewCustomer: Boolean? = null,
    val frequencies: List<Frequency>? = null,
    val newCustomerEducationMessages: List<EducationMessage>? = null
)
