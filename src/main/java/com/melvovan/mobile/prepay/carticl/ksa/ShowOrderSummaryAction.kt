/*
 * Works as a no-argument lambda that asks CartEffects to show the order summary, reporting any
 * exception under "Checkout" instead of rethrowing.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

class ShowOrderSummaryAction(private val cartEffects: CartEffects) : () -> Unit {
    override fun invoke() {
        try {
            showOrder()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
        }
    }

    private fun showOrder() {
        try {
            cartEffects.showOrderSummary()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout")
        }
    }

    /**
     * Unlike invoke, this calls showOrderSummary with no exception handling, so a failure
     * propagates to the caller.
     */
    fun showSummary() {
        cartEffects.showOrderSummary()
    }
}
