package com.melvovan.mobile.prepay.carticl.model

/**
 * Body of the cart quantity update: the new quantity of one product for the given destination.
 */
data class UpdateQuantityRequestBody(
    val postalCode: String?,
    val countryCode: String?,
    val productId: String,
    val quantity: Int,
    val itemSelected: Boolean,
    val deviceType: String
)

/**
 * Body of the split-shipment (V3) quantity update: the line item's current and new quantity.
 */
data class UpdateQuantityRequestBodyV3(
    val pid: String,
    val qtyOld: Int,
    val qtyNew: Int,
    val callFrom: String,
    val countryCode: String?,
    val postalCode: String?
)
