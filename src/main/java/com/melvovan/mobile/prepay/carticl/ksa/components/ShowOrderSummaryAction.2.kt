package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * Triggers the display of the order summary.
 *
 * This function is called to show the order summary when the user interacts with the UI.
 * It uses the [cartEffects] instance to execute the effect of displaying the summary.
 *
 * @property cartEffects Represents the effects related to the cart (including showing/hiding summaries).
 *
 * @invoke Executes the action to show the order summary by calling [cartEffects.showOrderSummary].
 *
 */
class ShowOrderSummaryAction(private val cartEffects: CartEffects) :() -> Unit{
    /**
     * This does the same as ShowOrderSummaryFooterAction; a failure is reported instead of
     * crashing the click.
     */
    override fun invoke() {
        try {
            cartEffects.showOrderSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
