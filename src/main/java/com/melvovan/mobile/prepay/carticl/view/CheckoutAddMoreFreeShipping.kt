/*
 * Runs the cart view model's add-more-products-for-free-shipping action as a no-argument callback,
 * through invokeSafelyOnCart tagged addOnCb.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

private class CheckoutAddMoreFreeShipping(private val fragment: CartFragmentICL) : () -> Unit {
    override fun invoke() {
        invokeSafelyOnCart("addOnCb") {
            fragment.viewModel.onAddMoreProductForFreeShipping.invoke()
        }
    }
}
