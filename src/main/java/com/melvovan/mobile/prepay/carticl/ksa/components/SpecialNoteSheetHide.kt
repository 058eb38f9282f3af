/*
 * Suspends while asking the sheet state to hide, passing the dismiss callback as the block given
 * to hide.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

suspend fun hideSpecialNoteSheet(
    sheetState: BottomSheetDraggableState,
    onDismissRequest: () -> Unit,
) {
    sheetState.hide {
        onDismissRequest()
    }
}
