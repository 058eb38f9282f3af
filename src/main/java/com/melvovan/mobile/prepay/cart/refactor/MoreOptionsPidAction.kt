/*
 * Takes the pid chosen in the drawer, adds one unit of it under Module.MoreOptionsAddToCart
 * through a view model fetched from Koin, then fires the scroll-to-top callback.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.service.prepay.model.Module

/**
 * Adds the product picked in the more options drawer to the cart.
 */
internal class MoreOptionsPidAction(private val oosProductInfo: OosProductInfo, private val cartFragment: CartFragment) : (Int) -> Unit {
    override fun invoke(selectedPid: Int) {
        try {
            // Nothing happens when the out-of-stock product has no pid; this value only gates the
            // call, and selectedPid is what gets added.
            oosProductInfo.pid?.let {
                val viewModel: CartViewModel = cartFragment.getKoin().get()
                viewModel.addToCart(selectedPid.toString(), 1, Module.MoreOptionsAddToCart)
                viewModel.onScrollToTop.invoke()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
