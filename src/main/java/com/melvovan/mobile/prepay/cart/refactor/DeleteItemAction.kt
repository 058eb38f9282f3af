/*
 * Callback that ignores its Spanned argument, asks the cart fragment's view model to delete the
 * stored pid from the Cart module with the stored label, then requests the my-list products again.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.text.Spanned
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Module

internal class DeleteItemAction(
    private val cartFragment: CartFragment,
    private val pid: Int,
    private val label: String
) : (Spanned?) -> Unit {
    override fun invoke(p1: Spanned?) {
        try {
            cartFragment.viewModel.apply {
                deleteSingleItem(pid.toString(), Module.Cart, true, label)
                getMyListProducts(15)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
