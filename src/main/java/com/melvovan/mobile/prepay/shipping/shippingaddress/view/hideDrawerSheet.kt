/*
 * Suspends on dragState.hide, handing it a block that runs onClose on the main dispatcher.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState

internal suspend fun hideDrawerSheet(dragState: BottomSheetDraggableState, onClose: (() -> Unit)?) {
    dragState.hide {
        invokeCloseOnMain(onClose)
    }
}
