package com.melvovan.android.compose.ui.bottomsheet

/**
 * Hides the sheet if the drag ended past [triggerPx], otherwise animates back to 0.
 */
internal suspend fun BottomSheetDraggableState.settleOrTriggerHide(
    triggerPx: Float,
    onTriggerHide: suspend () -> Unit,
) {
    // Strictly greater: an offset exactly equal to triggerPx settles back to 0 rather than hiding.
    if (offset > triggerPx) {
        onTriggerHide()
    } else {
        animateTo(0f)
    }
}
