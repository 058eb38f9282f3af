/*
 * Immutable wrapper around one Cart.CartModel, which may be null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.cart.model.Cart

data class ShareCartModel(
    val cart: Cart.CartModel?
)
