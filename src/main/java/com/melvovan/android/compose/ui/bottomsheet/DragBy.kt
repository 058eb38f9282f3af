package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.ui.geometry.Offset

/**
 * Applies vertical [drag] to the sheet, enforcing a minimum position of 0.
 */
internal suspend fun BottomSheetDraggableState.dragBy(drag: Offset) {
    // Offset 0 is the fully shown position; e.g. offset 10 with drag.y -25 snaps to 0, not -15.
    snapTo((offset + drag.y).coerceAtLeast(0f))
}
