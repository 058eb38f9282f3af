/*
 * Runs loadData with this screen's checkout flow, view model, handler and order review, inside a
 * context that cancellation cannot interrupt.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun loadDataWork(
    checkoutFlow: CheckoutFlow,
    model: AddressViewModel,
    handler: CheckoutHandler,
    orderReview: Order
) = withContext(NonCancellable) {
    loadData(checkoutFlow, model, handler, orderReview)
}
