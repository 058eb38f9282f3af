/*
 * Disposal result for a DisposableEffect that resets the free-shipping view model when the effect
 * leaves composition or its keys change. It reports exceptions from reset instead of throwing
 * them.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.DisposableEffectResult
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel

internal class ViewModelResetOnDispose(private val viewModel: FreeShippingAddOnViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        try {
            viewModel.reset()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispose", e, "Checkout")
        }
    }
}
