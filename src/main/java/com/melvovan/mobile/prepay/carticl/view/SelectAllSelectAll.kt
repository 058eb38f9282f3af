/*
 * No-argument callback that calls the view model's selectAll, run through invokeSafelyOnCart
 * tagged selectAllCb.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

private class SelectAllSelectAll(private val fragment: CartFragmentICL) : () -> Unit {
    override fun invoke() {
        invokeSafelyOnCart("SelectAllCompose selectAllCb") {
            fragment.viewModel.selectAll()
        }
    }
}
