/*
 * Wraps a possibly null cart model in a single data holder.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.cart.model.Cart

data class ShareCartModel(
    val cart: Cart.CartModel?
)
