/*
 * Wires the four place-order handlers into a fixed chain and passes each response to its head,
 * with the confirm popup first and the thank-you page last.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

@HandleException(module = HandleException.Module.Checkout)
class PlaceOrderChain {

    private val redirectHandler = RedirectHandler
    private val completePaymentHandler = CompletePaymentHandler
    private val placeOrderSuccessfullyHandler = PlaceOrderSuccessfullyHandler
    private val confirmPopupHandler = ConfirmPopupHandler

    /**
     * The handlers are shared objects, so every chain that is built sets next on the same
     * instances.
     */
    private val chain =
        arrayOf(confirmPopupHandler, redirectHandler, completePaymentHandler, placeOrderSuccessfullyHandler)

    init {
        setNext(chain)
    }

    @HandleException(module = HandleException.Module.Checkout)
    private fun setNext(chain: Array<AbstractPlaceOrderHandler>) {
        // Links each element to the one after it. With four handlers i runs from 0 to 2, and the
        // last handler's next is never assigned here.
        for (i in 0 until chain.size - 1) {
            chain[i].next = chain[i + 1]
        }
    }

    @HandleException(module = HandleException.Module.Checkout)
    fun handleResponse(
        fragment: OrderReviewFragmentR,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModelR
    ) {
        chain[0].handleResponse(fragment, response,viewModel)
    }
}
