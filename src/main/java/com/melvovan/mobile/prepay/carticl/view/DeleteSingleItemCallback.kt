/*
 * Deletes one cart item by product id when invoked, ignoring the passed message, then calls the
 * view model's getMyListProducts with 15.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.text.Spanned

import com.melvovan.mobile.service.prepay.model.Module

private class DeleteSingleItemCallback(
    private val fragment: CartFragmentICL,
    private val pid: Int,
    private val label: String
) : (Spanned) -> Unit {
    override fun invoke(message: Spanned) {
        fragment.viewModel.deleteSingleItem(pid.toString(), Module.Cart, true, label)
        fragment.viewModel.getMyListProducts(15)
    }
}
