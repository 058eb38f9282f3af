/*
 * Wraps a Material3 SheetState so callers hide the sheet by invoking this object from a coroutine,
 * with failures reported instead of thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.melvovan.aop.plugin.HandleExceptionUtils

@OptIn(ExperimentalMaterial3Api::class)
internal class CartNewTopBarHideSheet(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke() {
        try {
            sheetState.hide()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
