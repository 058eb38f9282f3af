/*
 * For a Minus cart flow, marks the line item's pid as no longer processing and hides the loading
 * indicator, sending any exception to the shared handler.
 */
package com.melvovan.mobile.prepay.carticl.bogo

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.CartFlow
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest

@Suppress("Unused")
private class BogoMinusPidResetHandler(
    private val viewModel: BogoEligibleAddonViewModel,
    private val flow: CartFlow
) {
    suspend operator fun invoke(request: CartRequest, previous: Any?) {
        try {
            val minusFlow = flow as CartFlow.Minus
            // A null line item or pid leaves the status map untouched, but loading is still
            // hidden.
            minusFlow.lineItemViewState?.pid?.let { viewModel.processingPidStatus[it] = false }
            viewModel.cartEffects.hideLoading()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
