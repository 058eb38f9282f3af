/*
 * Click handler that launches a coroutine to hide the modal bottom sheet, so a non-suspending
 * callback can trigger the suspending hide animation.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
