/*
 * No-op value-change callback for a field that takes no typing; the try block holds no statements,
 * so its handler has nothing to catch.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

object FrequencyValueChanged : Function1<String, Unit> {

    override fun invoke(text: String) {
        try {
            // Ignore text change
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
