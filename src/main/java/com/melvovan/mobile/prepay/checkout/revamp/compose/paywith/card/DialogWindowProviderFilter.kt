/*
 * Tests whether a value is a DialogWindowProvider; any exception goes to
 * HandleExceptionUtils.handleException under "Checkout" and the result is null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.aop.plugin.HandleExceptionUtils

@Suppress("KotlinConstantConditions")
private val DialogWindowProviderFilter: (Any?) -> Boolean? = {
    try {
        it is DialogWindowProvider
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Checkout")
        // Null, not false, marks a failed check.
        null
    }
}
