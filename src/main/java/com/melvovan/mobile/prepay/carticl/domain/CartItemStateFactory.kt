/*
 * Builds the list of item states for the cart from a given view state.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.CartViewState

interface CartItemStateFactory {
    fun create(viewState: CartViewState): List<CartItemState>
}
