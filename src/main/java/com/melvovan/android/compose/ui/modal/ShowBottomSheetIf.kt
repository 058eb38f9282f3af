/*
 * Shows the modal bottom sheet only when isShown is true; when it is false, the function returns
 * at once without touching the sheet.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun showBottomSheetIf(isShown: Boolean, sheetState: ModalBottomSheetState) {
    if (isShown) {
        sheetState.show()
    }
}
