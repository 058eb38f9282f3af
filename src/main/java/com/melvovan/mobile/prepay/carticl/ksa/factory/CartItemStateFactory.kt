/*
 * Declares the contract that turns one CartViewState into the ordered rows of the cart list, with
 * null allowed as the result.
 */
package com.melvovan.mobile.prepay.carticl.ksa.factory

import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CartItemState

interface CartItemStateFactory {
    fun create(viewState: CartViewState): List<CartItemState>?
}
