/*
 * Deletes the cart's selected products in one batch from a no-argument callback, run through
 * invokeSafelyOnCart with the tag batchDeleteCb.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.service.prepay.model.Module

private class CheckoutBatchDelete(private val fragment: CartFragmentICL) : () -> Unit {
    override fun invoke() {
        invokeSafelyOnCart("batchDeleteCb") {
            // With nothing selected the callback does nothing, so no delete request is sent.
            if (fragment.viewModel.isSelectedProductsNotEmpty()) {
                fragment.viewModel.deleteBatchItems(
                    Module.Cart,
                    isRequestByEdit = false,
                    fragment.viewModel.selectedProductList
                )
            }
        }
    }
}
