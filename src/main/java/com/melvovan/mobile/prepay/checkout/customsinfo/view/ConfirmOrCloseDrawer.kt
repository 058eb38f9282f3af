/*
 * Handles a request to leave the drawer by either raising the leave-confirmation dialog or hiding
 * the sheet and closing it.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.compose.runtime.MutableState

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

internal suspend fun confirmOrCloseDrawer(
    draggableState: BottomSheetDraggableState,
    needConfirmState: MutableState<Boolean>,
    showConfirmLeaveDialog: MutableState<Boolean>,
    onCloseDrawer: (Boolean, Boolean) -> Unit,
) {
    // While confirmation is required, the sheet is left as it is and only the dialog flag changes.
    if (needConfirmState.value) {
        requestConfirmLeave(showConfirmLeaveDialog)
    } else {
        draggableState.hide { closeDrawerUnconfirmed(onCloseDrawer) }
    }
}
