/*
 * Flips a boolean Compose state, so each call reverses the previous one; exceptions are reported
 * to the shared handler, not thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

fun toggleFlipEnabled(isEnabled: MutableState<Boolean>) {
    try {
        isEnabled.value = !isEnabled.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invokeSuspend",
            e,
            "Checkout"
        )
    }
}
