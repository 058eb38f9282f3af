/*
 * Ends a Minus cart flow by marking the line item's pid as no longer processing and hiding the
 * loading indicator, then builds item parameters for the line item only when a previous result is
 * present. Exceptions, including one from a flow that is not Minus, go to the shared handler
 * instead of the caller.
 */
package com.melvovan.mobile.prepay.carticl.bogo

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.CartFlow
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.domain.getItemParam

@Suppress("Unused")
private class BogoMinusTrackingHandler(
    private val viewModel: BogoEligibleAddonViewModel,
    private val flow: CartFlow,
    private val lineViewItem: LineItemViewState,
    private val index: Int
) {
    suspend operator fun invoke(request: CartRequest, previous: Any?) {
        try {
            (flow as CartFlow.Minus).lineItemViewState?.pid?.let { viewModel.processingPidStatus[it] = false }
            viewModel.cartEffects.hideLoading()
            // Item params are built only when a result was passed along
            if (previous != null) {
                // The position passed is one-based, so index 0 becomes 1.
                lineViewItem.getItemParam(
                    index + 1,
                    "cart bogo add-on"
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
