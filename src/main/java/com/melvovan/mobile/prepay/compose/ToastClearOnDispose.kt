/*
 * Clears the pending toast through ToastController when the owning Compose effect is disposed,
 * reporting any failure instead of throwing it.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.runtime.DisposableEffectResult

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * dispose 时清除 Toast。
 */
internal class ToastClearOnDispose : DisposableEffectResult {
    override fun dispose() {
        try { ToastController.clearToast() } catch (e: Exception) { HandleExceptionUtils.handleException("dispose", e, "Checkout") }
    }
}
