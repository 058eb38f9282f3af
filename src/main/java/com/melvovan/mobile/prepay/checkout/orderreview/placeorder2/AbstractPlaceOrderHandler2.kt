/*
 * Base of the placeorder2 handler chain. `PlaceOrderChain2` links handlers through `next`. Each
 * `handleResponse` either acts on the response or forwards it with `next?.handleResponse`. A null
 * `next` ends the chain silently.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder2

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel

abstract class AbstractPlaceOrderHandler2 {

    /**
     * The last handler in the chain keeps null here, so a response that no handler acts on is
     * dropped.
     */
    var next: AbstractPlaceOrderHandler2? = null
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNext", e, "Checkout")
            null
        }

        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setNext", e, "Checkout")
            }
        }

    /**
     * Every implementation shown catches its own exceptions, so an error in one handler stops the
     * chain at that handler.
     */
    abstract fun handleResponse(fragment: OrderReviewComposeFragment, response: PlaceOrderResponse, viewModel: OrderReviewViewModel)
}
