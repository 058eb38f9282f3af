/*
 * Wraps a Cart and derives its display strings once, at construction.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.mobile.prepay.cart.model.Cart

data class CartDetailView(val cart: Cart) {
    /**
     * Empty string when the inner cart or its subTotal is null.
     */
    val subtotal: String = cart.cart?.subTotal ?: ""
    val discountType: String = ""
}
