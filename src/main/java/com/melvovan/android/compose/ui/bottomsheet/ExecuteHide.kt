package com.melvovan.android.compose.ui.bottomsheet

/**
 * Removes the dialog window, then hides the sheet, passing [onHide] to [hide].
 */
internal suspend fun BottomSheetDraggableState.executeHide(onHide: () -> Unit) {
    // The window is removed before the hide animation starts, so onHide runs only after both.
    ComposeDialogWindowManager.removeWindowFromView()
    hide { onHide() }
}
