/*
 * Body matches hideDragStateAndDismiss: hide the drag state with a block that dismisses the
 * checkout fragment.
 */
package com.melvovan.mobile.prepay.compose.sheet

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideDragStateAndDismissFromOwner(
    dragState: BottomSheetDraggableState,
    fragment: CheckoutBottomSheetDialogFragment,
) {
    dragState.hide {
        // The dismissal is forced onto the main dispatcher, as in the other helpers.
        withContext(Dispatchers.Main) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
