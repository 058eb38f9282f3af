/*
 * Reports whether the customer agreement request succeeded by posting the response's HTTP success
 * flag to the view model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import io.reactivex.functions.Consumer
import retrofit2.Response

internal class CustomerAgreementConsumer (private val viewModel: OrderReviewViewModel) : Consumer<Response<Void>> {
    override fun accept(it: Response<Void>) {
        viewModel.patchCustomerAgreementResult.postValue(it.isSuccessful)
    }
}
