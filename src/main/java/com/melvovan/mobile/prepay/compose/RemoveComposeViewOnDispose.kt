/*
 * Takes the given ComposeView out of the decor view when the owning Compose effect is disposed, so
 * it does not stay attached after that composition ends; failures are reported, not thrown.
 */
package com.melvovan.mobile.prepay.compose

import android.view.ViewGroup

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.ComposeView

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class RemoveComposeViewOnDispose(
    private val decorView: ViewGroup,
    private val composeView: ComposeView,
) : DisposableEffectResult {
    override fun dispose() {
        try {
            decorView.removeView(composeView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispose", e, "Checkout")
        }
    }
}
