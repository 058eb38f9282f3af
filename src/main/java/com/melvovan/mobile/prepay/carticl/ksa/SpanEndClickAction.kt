/*
 * Adapts the end-image click of a SpanImages into a no-argument function: invoking it calls
 * endClick when set, does nothing when it is null, and reports exceptions to HandleExceptionUtils
 * under Checkout.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.aop.plugin.HandleExceptionUtils

class SpanEndClickAction(
    private val images: SpanImages
) : () -> Unit {
    override fun invoke() {
        try {
            click()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    fun click() {
        try {
            images.endClick?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
