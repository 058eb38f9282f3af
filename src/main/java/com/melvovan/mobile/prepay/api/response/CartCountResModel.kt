package com.melvovan.mobile.prepay.api.response

/**
 * Cart count as /v1/ec/gcartcount returns it (CartApiV2.getCartCount). Every field is nullable, so
 * a missing field reads as null.
 */
data class CartCountResModel(
    val prodQty: Int? = null,
    val availableQuantity: Int? = null,
    val selectedQuantity: Int? = null
)
