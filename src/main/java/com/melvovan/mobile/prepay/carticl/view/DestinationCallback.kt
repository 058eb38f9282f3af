/*
 * Zero-argument callback that passes a ChangeDestination action to invokeSafelyOnCart under
 * "cartDetailTvDestinationCb". invoke delegates to perform, and perform's own catch handles
 * exceptions from that call. As a result, invoke's catch sees only an exception thrown by that
 * handler itself.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class DestinationCallback(private val fragment: CartFragmentICL) : Function0<Unit> {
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
                "cartDetailTvDestinationCb", ChangeDestination(fragment)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
