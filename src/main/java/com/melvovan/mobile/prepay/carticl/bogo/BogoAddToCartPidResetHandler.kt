/*
 * Once an add-to-cart call finishes, marks the added product's pid as no longer processing and
 * hides the loading indicator, reporting any exception to the shared handler.
 */
package com.melvovan.mobile.prepay.carticl.bogo

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.CartFlow
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest

@Suppress("Unused")
private class BogoAddToCartPidResetHandler(
    private val viewModel: BogoEligibleAddonViewModel,
    private val flow: CartFlow
) {
    suspend operator fun invoke(request: CartRequest, previous: Any?) {
        try {
            // A flow of another type throws here, so neither the pid reset nor hideLoading below
            // runs.
            val addToCartFlow = flow as CartFlow.AddToCart
            viewModel.processingPidStatus[addToCartFlow.product.pid] = false
            viewModel.cartEffects.hideLoading()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
