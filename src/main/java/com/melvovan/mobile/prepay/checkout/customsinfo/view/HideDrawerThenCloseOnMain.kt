/*
 * Hides the bottom sheet, passing hide a block that closes the drawer unconfirmed on the main
 * dispatcher.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

internal suspend fun hideDrawerThenCloseOnMain(
    draggableState: BottomSheetDraggableState,
    onCloseDrawer: (Boolean, Boolean) -> Unit,
) {
    draggableState.hide { closeDrawerOnMain(onCloseDrawer) }
}
