/*
 * Zero-argument callback that passes a new ShippingMethodAction for the fragment to
 * invokeSafelyOnCart, using the label "invokeSafelyOnCart". This class holds no shipping logic
 * itself; the choice between editing the destination and changing the shipping method is made in
 * ShippingMethodAction.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class InvokeSafelyCallback(private val fragment: CartFragmentICL) : Function0<Unit> {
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
                "invokeSafelyOnCart",
                ShippingMethodAction(fragment)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
