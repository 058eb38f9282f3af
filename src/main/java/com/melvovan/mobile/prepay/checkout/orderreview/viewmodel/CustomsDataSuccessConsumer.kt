/*
 * Delivers the customs data map from a successful request to the view model's customs data holder.
 * It is the success counterpart of the consumer that posts null to that holder on failure.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import io.reactivex.functions.Consumer

internal class CustomsDataSuccessConsumer (private val request: CustomsRequestInfo, private val viewModel: OrderReviewViewModel,
                                           private val order : OrderReviewModel) : Consumer<Map<String, String>> {
    override fun accept(result: Map<String, String>) {
        // postValue can be called from a background thread, and observers receive the map on the
        // main thread.
        viewModel.customsData.postValue(result)
    }

}
