/*
 * Calls the drag state's hide, passing it a block that hides the customs modal on the main thread.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

internal suspend fun tertiaryHideWithDragState2(dragState: BottomSheetDraggableState) {
    dragState.hide {
        tertiaryHideModalOnMain2()
    }
}
