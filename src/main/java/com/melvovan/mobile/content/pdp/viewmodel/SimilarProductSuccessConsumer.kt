/*
 * Posts a SUCCESS ViewData that wraps each received SimilarProductResponse to the view model's
 * similarProductLiveData. The error consumer writes to this same field.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse

import io.reactivex.functions.Consumer

internal class SimilarProductSuccessConsumer<T>(private val viewModel: ProductDetailViewModel): Consumer<SimilarProductResponse> {

    override fun accept(response: SimilarProductResponse) {
        viewModel.similarProductLiveData.postValue(ViewData(ViewData.Status.SUCCESS, response))
    }
}
