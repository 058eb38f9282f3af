/*
 * Builds the placeorder2 handler chain and feeds each place-order response into its head. The
 * handlers are singleton objects, so their `next` links are shared by every `PlaceOrderChain2`
 * instance, and each new instance rewrites the same links.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder2

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel

class PlaceOrderChain2 {

    private val redirectHandler = RedirectHandler2
    private val completePaymentHandler = CompletePaymentHandler2
    private val placeOrderSuccessfullyHandler = PlaceOrderSuccessfullyHandler2
    private val confirmPopupHandler = ConfirmPopupHandler2

    /**
     * Order matters: each handler sees only the responses that earlier handlers forwarded. The
     * confirm popup runs first and the success page runs last.
     */
    private val chain = arrayOf<AbstractPlaceOrderHandler2>(
        confirmPopupHandler,
        redirectHandler,
        completePaymentHandler,
        placeOrderSuccessfullyHandler
    )

    init {
        setNext(chain)
    }

    private fun setNext(chain: Array<AbstractPlaceOrderHandler2>) {
        try {
            // Links each handler to the one after it. For the four entries, that is indices 0→1,
            // 1→2 and 2→3, and the last handler's `next` is left untouched.
            for (i in 0 until chain.size - 1)
                chain[i].next = chain[i + 1]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNext", e, "Checkout")
        }
    }

    fun handleResponse(
        fragment: OrderReviewComposeFragment,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModel
    ) {
        try {
            // The head forwards along the chain itself, so only the first handler is called here.
            chain[0].handleResponse(fragment, response, viewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResponse", e, "Checkout")
        }
    }
}
