/*
 * Undoes an attach-state listener registration on the window's decor view when the owning Compose
 * effect is disposed, reporting any exception to HandleExceptionUtils instead of throwing it.
 */
package com.melvovan.mobile.prepay.compose

import android.view.Window

import androidx.compose.runtime.DisposableEffectResult

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 移除 attach 监听器
 */
internal class RemoveAttachListenerOnDispose(
    private val window: Window,
    private val listener: ToastAttachListener,
) : DisposableEffectResult {
    override fun dispose() {
        try { window.decorView.removeOnAttachStateChangeListener(listener) } catch (e: Exception) { HandleExceptionUtils.handleException("dispose", e, "Checkout") }
    }
}
