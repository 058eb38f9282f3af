/*
 * Suspends until the given sheet is hidden, and hands any exception, including cancellation, to
 * HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ModalBottomSheetState
import com.melvovan.aop.plugin.HandleExceptionUtils

internal suspend fun hideIclSheet(state: ModalBottomSheetState) {
    try {
        state.hide()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e)
    }
}
