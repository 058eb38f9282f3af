/*
 * Callback that closes a modal bottom sheet without making the caller wait.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates closed, so it runs in a launched coroutine and
        // invoke returns at once.
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
