/*
 * Waits briefly, then posts one load event to the address view model. Express checkouts get the
 * express-pay event with the whole order, and others get the plain address load; both carry the
 * order's ship-to address id.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import kotlinx.coroutines.delay

suspend fun loadData(
    checkoutFlow: CheckoutFlow,
    addressViewModel: AddressViewModel,
    handler: CheckoutHandler,
    order: Order,
) {
    // Suspends for 300 ms before posting, so cancelling the calling coroutine during this wait
    // posts no event.
    delay(300)
    if (checkoutFlow.isExpress) {
        addressViewModel.setEvent(AddressEvent.LoadExpressPayAddress(handler, order.shipToAddressId,order))
    } else {
        addressViewModel.setEvent(AddressEvent.LoadAddress(handler, order.shipToAddressId))
    }
}
