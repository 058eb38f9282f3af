/*
 * Forwards the edit toggle to onEditBtnClicked through invokeSafelyOnCart, doing nothing unless
 * the fragment's view model is a CartViewModelICL.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.CartViewModelICL

private class SelectAllEdit(private val fragment: CartFragmentICL) : (Boolean) -> Unit {
    override fun invoke(isEdit: Boolean) {
        invokeSafelyOnCart("SelectAllCompose editCb") {
            (fragment.viewModel as? CartViewModelICL)?.onEditBtnClicked(isEdit)
        }
    }
}
