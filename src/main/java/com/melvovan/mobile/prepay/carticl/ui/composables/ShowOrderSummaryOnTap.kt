/*
 * Tap handler that ignores the tap position and asks CartEffects to show the order summary,
 * passing any exception to HandleExceptionUtils with the Checkout tag.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.geometry.Offset
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartEffects

class ShowOrderSummaryOnTap(private val cartEffects: CartEffects) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        try {
            cartEffects.showOrderSummary()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke-k-4lQ0M", e, "Checkout")
        }
    }

}
