/*
 * Callable that hides the modal bottom sheet by launching hide() on the given scope; invoking it
 * returns immediately, before the animation ends.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetHideAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
