/*
 * Wraps a coroutine scope and bottom-sheet state as a plain no-argument function, so
 * non-suspending callers can trigger showDrawer.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val state: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        run {
            launchSheet()
        }
    }

    fun launchSheet() {
        // Returns at once without waiting; showDrawer runs later within the supplied scope.
        coroutineScope.launch { showDrawer(state) }
    }
}
