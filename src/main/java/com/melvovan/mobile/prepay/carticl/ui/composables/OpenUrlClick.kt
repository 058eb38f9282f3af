/*
 * Click handler that opens a URL through the context and reports any exception under the Checkout
 * module instead of rethrowing it.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.customview.openUrl

private class OpenUrlClick(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            // Only the exact string "-1" is skipped. Empty or malformed strings still reach
            // openUrl.
            if (url != "-1") context.openUrl(url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "invoke",
                exception = e,
                moduleName = "Checkout"
            )
        }
    }
}
