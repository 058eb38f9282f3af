/*
 * Suspends while observing the sheet's currentValue through snapshotFlow. Each time the value
 * becomes Hidden, it removes the ComposeView tagged "iCL_Modal_container" from windowViewGroup,
 * restores sortByState to sortBy, and sets isShown to false.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.view.ViewGroup

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children

import com.melvovan.aop.plugin.HandleExceptionUtils

internal suspend fun ModalBottomSheetState.collectSheetState(
    windowViewGroup: ViewGroup?,
    sortBy: Int,
    sortByState: MutableState<Int>,
    isShown: MutableState<Boolean>
) = snapshotFlow {
    try {
        currentValue
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        // When reading the value fails, the flow emits null, which never equals Hidden, so nothing
        // is torn down.
        null
    }
}.collect {
    if (it == ModalBottomSheetValue.Hidden) {
        windowViewGroup
            ?.children
            ?.find { view -> view.tag == "iCL_Modal_container" && view is ComposeView }
            ?.let { view -> windowViewGroup?.removeView(view) }
        sortByState.value = sortBy
        isShown.value = false
    }
}
