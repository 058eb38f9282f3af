/*
 * Starts the slide-down of the checkout sheet on the caller's scope and dismisses the fragment
 * once the sheet is hidden.
 */
package com.melvovan.mobile.prepay.compose.sheet

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Run the slide-down → dismiss flow on `scope`. */
internal fun launchHideAndDismiss(
    scope: CoroutineScope,
    dragState: BottomSheetDraggableState,
    fragment: CheckoutBottomSheetDialogFragment,
) {
    // Launching lets a non-suspending caller start the flow, and the call returns before the sheet
    // is hidden.
    scope.launch {
        dragState.hide(
            onHidden = { fragment.dismissAllowingStateLoss() },
        )
    }
}
