/*
 * Starts the hide-and-dismiss sequence for a checkout sheet fragment in the caller's scope and
 * returns at once.
 */
package com.melvovan.mobile.prepay.compose.sheet

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [hideAndDismissWithCallback] in [scope] without waiting for it.
 */
internal fun launchDragSettle(
    scope: CoroutineScope,
    dragState: BottomSheetDraggableState,
    fragment: CheckoutBottomSheetDialogFragment,
    onDismiss: () -> Unit,
) {
    // The Job is dropped, so only cancelling scope stops the sequence.
    scope.launch {
        hideAndDismissWithCallback(dragState, fragment, onDismiss)
    }
}
