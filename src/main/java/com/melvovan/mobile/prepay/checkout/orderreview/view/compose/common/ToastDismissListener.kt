/*
 * Hides the toast held in shared Compose state when a dismiss callback fires, reporting any
 * failure under the Checkout tag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common

import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.OnDismissListener

class ToastDismissListener(
    private val state: MutableState<ToastState>
) : OnDismissListener {
    override fun onDismiss() {
        try {
            // Copying keeps every other toast field, and assigning a new value to the state
            // triggers recomposition.
            state.value = state.value.copy(isShow = false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDismiss", e, "Checkout")
        }
    }
}
