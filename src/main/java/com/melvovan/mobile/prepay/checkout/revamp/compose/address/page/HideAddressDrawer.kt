/*
 * Hides the address drawer by handing its bottom-sheet drag state an action built from the
 * order-review handler and the address view model.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel

internal suspend fun hideAddressDrawer(
    dragState: BottomSheetDraggableState,
    handler: OrderReviewActionHandler,
    viewModel: AddressViewModel,
) {
    // The hide action is built on each call from the handler and view model passed in.
    dragState.hide(addressDrawerHideAction(handler, viewModel))
}
