/*
 * Ends the chain for placed orders by opening ThankYouPageActivity with the order number and
 * finishing the review activity.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import android.content.Intent

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity

@HandleException(module = HandleException.Module.Checkout)
object PlaceOrderSuccessfullyHandler : AbstractPlaceOrderHandler() {

    override fun handleResponse(
        fragment: OrderReviewFragmentR,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModelR
    ) {
        // Only a null order number forwards to next, and an empty one still counts as present.
        // With a non-null order number and no activity nothing happens, because also returns the
        // order number.
        response.orderNumber?.also {
            fragment.activity?.apply {
                val intent = Intent(this, ThankYouPageActivity::class.java)
                intent.putExtra("orderNumber", it)
                startActivity(intent)
                fragment.finishActivity()
            }
        } ?: next?.handleResponse(fragment, response,viewModel)
    }

}
