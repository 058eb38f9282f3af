/*
 * Boolean callback that ignores its argument and passes a new EditToggle to invokeSafelyOnCart
 * under "BottomStickySection editCb". The flag's value therefore has no effect here.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class EditCallback(private val fragment: CartFragmentICL) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        try {
            invokeSafelyOnCart("BottomStickySection editCb", EditToggle(fragment))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
