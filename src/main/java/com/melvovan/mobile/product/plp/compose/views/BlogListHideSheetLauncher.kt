/*
 * Dismisses the given modal bottom sheet when called, launching the suspending hide() on the
 * supplied coroutine scope so the caller is not blocked.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlogListHideSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
