package com.melvovan.mobile.service.prepay.model

/**
 * Item count of the shopper's cart, as the cart-count endpoint returns it (CartApiV2.getCartCountV2).
 */
data class CartCountData(
    val availableQuantity: Int? = null
)
