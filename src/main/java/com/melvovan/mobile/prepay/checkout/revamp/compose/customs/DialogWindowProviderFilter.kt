/*
 * Predicate object reporting whether a value, null included, is a DialogWindowProvider.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object DialogWindowProviderFilter : (Any?) -> Boolean? {
    override fun invoke(value: Any?): Boolean? {
        try {
            return value is DialogWindowProvider
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        // Reached only when the check threw, so null signals failure, distinct from false.
        return null
    }
}
