/*
 * Boolean callback that, for each value it receives, builds a new CheckoutButtonAction with that
 * value as its enabled flag. It passes the action to invokeSafelyOnCart under "checkoutButtonCb",
 * and exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class CheckoutButtonCallback(private val fragment: CartFragmentICL) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        try {
            invokeSafelyOnCart(
                "checkoutButtonCb", CheckoutButtonAction(value, fragment)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
