/*
 * Keeps one process-wide loading flag in Compose snapshot state, so composables that read
 * showLoading recompose when it is set. Both accessors catch any Exception and report it to
 * HandleExceptionUtils with the tag "Checkout".
 */
package com.melvovan.mobile.prepay.compose.dialog

import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

object DeleteEffects {
    private val showLoadingState = mutableStateOf(false)

    var showLoading: Boolean
        get() = try {
            showLoadingState.value
        } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getShowLoading",
                    e,
                    "Checkout"
                )
            // A failed read reports the flag as off.
            false
        }
        set(value) {
            try {
                showLoadingState.value = value
            } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setShowLoading",
                        e,
                        "Checkout"
                    )
            }
        }
}
