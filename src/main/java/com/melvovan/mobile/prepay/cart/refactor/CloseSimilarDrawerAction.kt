/*
 * Stateless close callback for the similar-items bottom sheet that only writes a debug log line;
 * any exception is reported to HandleExceptionUtils tagged "invoke" rather than thrown.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

internal object CloseSimilarDrawerAction : () -> Unit {
    override fun invoke() {
        try {
            logClose()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    private fun logClose() {
        try {
            Timber.d("Close Similar Drawer")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
