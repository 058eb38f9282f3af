/*
 * Wraps cartEffects.hideOrderSummary as a () -> Unit function object so it can be passed as a
 * callback, and logs any exception under the Checkout tag instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * Hide order summary
 */
class HideOrderSummary(
    private val cartEffects: CartEffects
) : () -> Unit {

    override fun invoke() {
        try {
            hideSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    fun hideSummary() {
        try {
            cartEffects.hideOrderSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
