/*
 * Defines one link of the place-order chain: a handler either acts on a placed-order response or
 * forwards it to next.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

@HandleException(module = HandleException.Module.Checkout)
abstract class AbstractPlaceOrderHandler {
    /**
     * This is the following handler, or null at the end. PlaceOrderChain sets it, and forwarding
     * through next?. does nothing when it is unset.
     */
    var next: AbstractPlaceOrderHandler? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    abstract fun handleResponse(
        fragment: OrderReviewFragmentR,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModelR
    )
}
