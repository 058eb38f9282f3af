/*
 * Closes the address drawer, first re-dispatching any pending invalid address as the selected
 * shipping address, with isEdit false, and resetting the view model state. The pending address is
 * then cleared and the modal is hidden.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun hideAddressDrawer(
    handler: OrderReviewActionHandler,
    viewModel: AddressViewModel,
) {
    // NonCancellable lets the dispatch, state reset and hide finish even if the calling coroutine
    // is cancelled mid-way.
    withContext(NonCancellable) {
        AddressModalEffects.pendingInvalidAddress?.let {
            handler.dispatch(
                CheckoutAction.ShippingAddressSelected(
                    it,
                    isEdit = false,
                ),
            )
            viewModel.setState {
                // Keeps the current state when no initial state was recorded.
                addressInitState ?: this
            }
        }
        AddressModalEffects.pendingInvalidAddress = null
        AddressModalEffects.hideAddressModal()
    }
}
