/*
 * Turns a failed order review request into an ERROR view state for the view model, then ends the
 * checkout page-load timing event for the order review call.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewError
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData
import io.reactivex.functions.Consumer
import retrofit2.HttpException

internal class OrderReviewErrorConsumer(private val viewModel: OrderReviewViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        var code: Int? = null
        var error: OrderReviewError? = null

        // Only HTTP failures supply a status code and a parsed error body. Other throwables, such
        // as connection failures, post ERROR with both left null.
        if (e is HttpException) {
            code = e.code()
            val errorBody = e.response().errorBody()
            // A null error body passes null to the converter instead of a JSON string.
            error = JacksonUtil.convertJsonStringToJacksonModel(errorBody?.string(),
                    OrderReviewError::class.java)
        }
        viewModel.orderReviewResult.postValue(ViewData(ViewData.Status.ERROR, null, error, code))
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPageLoadData, 0,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview)
    }
}
