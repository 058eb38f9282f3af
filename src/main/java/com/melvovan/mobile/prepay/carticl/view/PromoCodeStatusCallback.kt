/*
 * Zero-argument callback that passes a new ShowPromoCodeDrawer action to invokeSafelyOnCart under
 * "clCodeStatusWrapCb". invoke only delegates to perform, and both layers catch Exception and hand
 * it to HandleExceptionUtils with the tag "invoke".
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class PromoCodeStatusCallback(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            invokeSafelyOnCart(
                "clCodeStatusWrapCb", ShowPromoCodeDrawer(fragment)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
