/*
 * Works like hideDrawerSheet, but its hide block calls onClose through the Launched chain of close
 * helpers.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

internal suspend fun hideDrawerSheetLaunched(
    dragState: BottomSheetDraggableState,
    onClose: (() -> Unit)?,
) {
    dragState.hide {
        invokeCloseOnMainLaunched(onClose)
    }
}
