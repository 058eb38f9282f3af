/*
 * Hides the sheet through its drag state and passes hide a block that dismisses the checkout
 * fragment.
 */
package com.melvovan.mobile.prepay.compose.sheet

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideDragStateAndDismiss(
    dragState: BottomSheetDraggableState,
    fragment: CheckoutBottomSheetDialogFragment,
) {
    dragState.hide {
        // The block moves to the main dispatcher whatever context hide runs it on.
        withContext(Dispatchers.Main) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
