/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
