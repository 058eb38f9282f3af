/*
 * Implements the dispose step of a Compose DisposableEffect by resetting the promo view model when
 * the effect leaves composition.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.DisposableEffectResult
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel

internal class PromoViewModelDisposable(private val viewModel: PromoAddOnViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        try {
            viewModel.reset()
        } catch (e: Exception) {
            // A failing reset is reported with the "dispose" and "Checkout" tags instead of being
            // rethrown, so the exception does not escape disposal.
            HandleExceptionUtils.handleException("dispose", e, "Checkout")
        }
    }

}
