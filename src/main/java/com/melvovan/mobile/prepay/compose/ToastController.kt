/*
 * Holds one pending toast and the highest dismissed toast id as Compose snapshot state, so
 * composables that read them recompose when they change. showToast replaces whatever toast was
 * pending. consumePending only empties that slot, while clearToast also moves dismissedUpToId to
 * the generator's current id. Every read and write is wrapped so that failures go to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object ToastController {

    /** 待展示的 Toast（含 id），null 表示无 */
    private val pendingToastDisplayStateState = mutableStateOf<ToastDisplayState?>(null)
    /** 已 dismiss 的 Toast 最大 id */
    private val dismissedUpToIdState = mutableLongStateOf(0L)

    private fun setPendingToastDisplayState(state: ToastDisplayState?) {
        try { pendingToastDisplayStateState.value = state } catch (e: Exception) { HandleExceptionUtils.handleException("setPendingToastDisplayState", e, "Checkout") }
    }

    /**
     * If the read fails, this returns null, which looks the same as having no toast.
     */
    val pendingToastDisplayState: ToastDisplayState?
        get() = try { pendingToastDisplayStateState.value } catch (e: Exception) { HandleExceptionUtils.handleException("getPendingToastDisplayState", e, "Checkout"); null }

    private fun setDismissedUpToId(id: Long) {
        try { dismissedUpToIdState.longValue = id } catch (e: Exception) { HandleExceptionUtils.handleException("setDismissedUpToId", e, "Checkout") }
    }

    /**
     * Falls back to 0L if the read fails.
     */
    val dismissedUpToId: Long
        get() = try { dismissedUpToIdState.longValue } catch (e: Exception) { HandleExceptionUtils.handleException("getDismissedUpToId", e, "Checkout"); 0L }

    /**
     * 显示一条 Toast
     */
    fun showToast(toast: ToastDisplayState) {
        try { setPendingToastDisplayState(toast) } catch (e: Exception) { HandleExceptionUtils.handleException("showToast", e, "Checkout") }
    }

    /**
     * 清除待展示的 Toast，并记录当前已生成的最大 id 为已 dismiss
     */
    fun clearToast() {
        try {
            setPendingToastDisplayState(null)
            // For example, if toastIdGenerator.get() returns 7, dismissedUpToId becomes 7, which
            // marks every toast id up to 7 as dismissed.
            setDismissedUpToId(toastIdGenerator.get())
        } catch (e: Exception) { HandleExceptionUtils.handleException("clearToast", e, "Checkout") }
    }

    /**
     * 消费（清除）待展示的 Toast
     */
    internal fun consumePending() {
        try { setPendingToastDisplayState(null) } catch (e: Exception) { HandleExceptionUtils.handleException("consumePending\$checkout_release", e, "Checkout") }
    }
}
