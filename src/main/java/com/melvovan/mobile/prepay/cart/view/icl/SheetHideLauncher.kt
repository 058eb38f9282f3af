/*
 * Turns a sheet hide into a plain no-argument callback by launching it in the given coroutine
 * scope. The caller therefore returns before the sheet finishes hiding.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ModalBottomSheetState
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetHideLauncher(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        launchHide()
    }

    private fun launchHide() {
        try {
            coroutineScope.launch {
                // The inner catch covers failures while hiding, and the outer one covers failures
                // while launching.
                try {
                    sheetState.hide()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
