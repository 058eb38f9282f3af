/*
 * Hides a modal bottom sheet on invoke. Because hide() suspends during its animation, it is
 * launched on the supplied scope, and invoke returns immediately.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlogListCloseSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
