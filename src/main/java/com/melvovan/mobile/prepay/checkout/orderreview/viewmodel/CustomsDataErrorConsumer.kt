/*
 * Handles a failed customs data request by posting null to the view model's customs data, so
 * observers see an empty value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import io.reactivex.functions.Consumer

internal class CustomsDataErrorConsumer (private val request : CustomsRequestInfo, private val viewModel: OrderReviewViewModel,
                                         private val order: OrderReviewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Any throwable, whether HTTP or otherwise, clears the value the same way, and the error
        // itself is not inspected.
        viewModel.customsData.postValue(null)
    }
}
