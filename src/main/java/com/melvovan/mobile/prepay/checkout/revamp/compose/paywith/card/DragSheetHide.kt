/*
 * Hides the bottom sheet and passes hideCardModalOnMain to dragState.hide as its callback.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

internal suspend fun hideDragSheet(dragState: BottomSheetDraggableState) {
    dragState.hide { hideCardModalOnMain() }
}
