/*
 * Resets the pay-with view model's state when the drawer's composition effect is disposed. An
 * exception from the reset goes to the shared handler.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.runtime.DisposableEffectResult

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel

class PayEasyDrawerDisposeResult(
    private val viewModel: PayWithViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        try {
            // Catching here keeps a failing reset from escaping disposal.
            viewModel.resetState()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("dispose", ex, "Checkout")
        }
    }
}
