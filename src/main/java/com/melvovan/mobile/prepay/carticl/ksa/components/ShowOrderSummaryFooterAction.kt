package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * Triggers the display of the order summary.
 *
 * This function triggers the display of the order summary via the [cartEffects] instance
 * by calling [CartEffects.showOrderSummary].
 *
 * @property cartEffects Represents the effects related to the cart (including showing/hiding summaries).
 *
 * @invoke Executes the action to show the order summary by calling [cartEffects.showOrderSummary].
 *
 */
class ShowOrderSummaryFooterAction(private val cartEffects: CartEffects) :() -> Unit{
    /**
     * This does the same as ShowOrderSummaryAction; failures are reported under "Checkout" instead
     * of reaching the caller.
     */
    override fun invoke() {
        try {
            cartEffects.showOrderSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
