/*
 * Hides the given bottom sheet, suspending the calling coroutine while the hide runs.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun comboOfferSecondHideSheet(state: ModalBottomSheetState) {
    state.hide()
}
