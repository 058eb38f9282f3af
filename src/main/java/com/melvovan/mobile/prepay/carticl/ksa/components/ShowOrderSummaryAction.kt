/*
 * Wraps cartEffects.showOrderSummary() as a () -> Unit action. Any Exception it throws is caught
 * and handed to HandleExceptionUtils with the Checkout label, so it does not reach the caller.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

class ShowOrderSummaryAction(
    private val cartEffects: CartEffects
) : () -> Unit {
    override fun invoke() = show()

    private fun show() {
        try {
            cartEffects.showOrderSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
        }
    }
}
