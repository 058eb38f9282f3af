/*
 * Chooses by the double-confirm flag: hide the sheet, then dismiss on main, or animate back to
 * offset 0 and then run the confirm callback.
 */
package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.runtime.State

internal suspend fun hideOrConfirm(
    dragState: BottomSheetDraggableState,
    onDoubleConfirm: (suspend () -> Unit)?,
    isDoubleConfirmed: State<Boolean>,
    onDismissRequest: (() -> Unit)?,
) {
    // 若已在行为确认状态，则本次触发将成为行为确认，不再调用 [hide]
    if (!isDoubleConfirmed.value) {
        dragState.hide {
            dismissOnMain(onDismissRequest)
        }
    } else {
        // 先收回到原位，再交给确认回调
        dragState.animateTo(0f)
        onDoubleConfirm?.invoke()
    }
}
