package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.cart.model.Cart

/**
 * The promo code applied to the cart, as the promo code section shows it: the code with its
 * message, what it applies to and saves, and whether it may be removed.
 */
data class PromoCodeDetails(
    val promoApplied: Boolean,
    val canRemove: Boolean,
    val code: String,
    val description: String,
    val savings: String,
    val message: String,
    val appliedTo: String,
    val amount: String,
    val warnings: Cart.CartModel.WarningMessage?
)
