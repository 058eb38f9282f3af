/*
 * Bundles destination shipping state: an optional selected method, an optional method list, weight
 * and location text, and two shipping messages.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod

data class DestinationModel(
    val shipping: ShippingMethodViewState?,
    val totalWeight: String,
    val shippingMethodList: List<ShippingMethod>?,
    val shippingCountryAndCity: String,
    val shippingMessage: String,
    val originalShippingMessage: String
)
