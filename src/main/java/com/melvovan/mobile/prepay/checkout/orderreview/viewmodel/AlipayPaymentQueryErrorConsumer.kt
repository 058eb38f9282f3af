/*
 * Handles a failed Alipay payment query by posting an ERROR status, with no data, to the view
 * model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.core.models.ViewData

import io.reactivex.functions.Consumer

internal class AlipayPaymentQueryErrorConsumer(private val viewModel: OrderReviewViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.alipayResponse.postValue(ViewData(ViewData.Status.ERROR))
    }
}
