/*
 * Watches a decor view's attach state; when the view detaches, both shared Compose states are
 * reset to null, so no composition keeps a Window or toast state from a view that has left its
 * window.
 */
package com.melvovan.mobile.prepay.compose

import android.view.View
import android.view.Window

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 窗口 attach 监听：detach 时清理 targetWindow / windowToastDisplayState。
 */
internal class ToastAttachListener(
    private val targetWindowState: MutableState<Window?>,
    private val windowToastDisplayState: MutableState<ToastDisplayState?>,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Attaching needs no work; only a detach clears the state.
        try {
            // attach 时无需处理
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewAttachedToWindow", e, "Checkout")
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        try {
            targetWindowState.value = null
            windowToastDisplayState.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewDetachedFromWindow", e, "Checkout")
        }
    }
}
