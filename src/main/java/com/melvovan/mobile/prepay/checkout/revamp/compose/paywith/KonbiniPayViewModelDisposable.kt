/*
 * Disposal result for a composable effect that resets the pay-with view model's state when the
 * effect leaves composition.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.runtime.DisposableEffectResult

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel

internal class KonbiniPayViewModelDisposable(
    private val viewModel: PayWithViewModel
): DisposableEffectResult {

    override fun dispose() {
        viewModel.resetState()
    }
}
