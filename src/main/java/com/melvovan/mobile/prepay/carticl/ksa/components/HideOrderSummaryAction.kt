/*
 * Wraps cartEffects.hideOrderSummary() as a () -> Unit click action. Any Exception it throws is
 * caught and passed to HandleExceptionUtils instead of reaching the caller.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

class HideOrderSummaryAction(
    private val cartEffects: CartEffects
) : () -> Unit {
    override fun invoke() = hide()

    private fun hide() {
        try {
            cartEffects.hideOrderSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
        }
    }
}
