/*
 * Passes a successful Alipay payment query result from an RxJava stream to the order review view
 * model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse
import com.melvovan.mobile.core.models.ViewData

import io.reactivex.functions.Consumer

internal class AlipayPaymentQueryConsumer(private val viewModel: OrderReviewViewModel) : Consumer<AlipayPaymentResponse> {
    override fun accept(response: AlipayPaymentResponse) {
        // SUCCESS status sets this apart from the ERROR value that the error consumer posts.
        viewModel.alipayResponse.postValue(ViewData(ViewData.Status.SUCCESS, response))
    }
}
