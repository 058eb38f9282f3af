/*
 * Boolean callback that builds an OrderSummaryExpandAction with the received value as its enabled
 * flag, so true opens the summary and false closes it. It passes the action to invokeSafelyOnCart
 * under "orderSummaryExpandCb".
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

internal class OrderSummaryExpandCallback(private val fragment: CartFragmentICL) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        try {
            invokeSafelyOnCart(
                "orderSummaryExpandCb", OrderSummaryExpandAction(value, fragment)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
