/*
 * For a Plus cart flow, marks the line item's pid as no longer processing and hides the loading
 * indicator, with exceptions going to the shared handler.
 */
package com.melvovan.mobile.prepay.carticl.bogo

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.CartFlow
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest

@Suppress("Unused")
private class BogoPlusPidResetHandler(
    private val viewModel: BogoEligibleAddonViewModel,
    private val flow: CartFlow
) {
    suspend operator fun invoke(request: CartRequest, previous: Any?) {
        try {
            // A flow that is not Plus throws here and skips both the pid reset and hideLoading.
            val plusAction = flow as CartFlow.Plus
            plusAction.lineItemViewState?.pid?.let { viewModel.processingPidStatus[it] = false }
            viewModel.cartEffects.hideLoading()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
