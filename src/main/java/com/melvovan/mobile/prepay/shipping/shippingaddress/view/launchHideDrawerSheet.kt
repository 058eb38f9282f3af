/*
 * Starts hideDrawerSheetLaunched in a new coroutine of the receiver scope and returns at once,
 * without waiting for the hide.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchHideDrawerSheet(
    dragState: BottomSheetDraggableState,
    onClose: (() -> Unit)?,
) {
    launch { hideDrawerSheetLaunched(dragState, onClose) }
}
