/*
 * Hides the sheet, then reports the chosen item and its index to onClick, if one is given.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ModalBottomSheetState
import com.melvovan.aop.plugin.HandleExceptionUtils

internal suspend fun hideSheetAndClick(
    sheetState: ModalBottomSheetState,
    onClick: ((String, Int) -> Unit)?,
    item: String,
    index: Int,
) {
    try {
        // If hiding throws, the click is never reported.
        sheetState.hide()
        onClick?.invoke(item, index)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e)
    }
}
