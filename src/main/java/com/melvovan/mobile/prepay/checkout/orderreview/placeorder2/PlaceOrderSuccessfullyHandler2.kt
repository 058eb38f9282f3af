/*
 * Last handler in the chain built by `PlaceOrderChain2`. Given an order number, it opens
 * `ThankYouPageActivity` with that number and finishes checkout. Without one, it forwards to
 * `next`, which that chain leaves null, so such a response is dropped.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder2

import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity

object PlaceOrderSuccessfullyHandler2 : AbstractPlaceOrderHandler2() {

    override fun handleResponse(fragment: OrderReviewComposeFragment, response: PlaceOrderResponse, viewModel: OrderReviewViewModel) {
        try {
            val orderNumber = response.orderNumber
            if (orderNumber != null) {
                // With no activity attached, neither the receipt page nor finishing happens.
                fragment.activity?.run {
                    startActivity(Intent(this, ThankYouPageActivity::class.java).apply {
                        putExtra("orderNumber", orderNumber)
                    })
                    fragment.finishActivity()
                }
            } else
                next?.handleResponse(fragment, response, viewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResponse", e, "Checkout")
        }
    }
}
