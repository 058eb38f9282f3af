/*
 * Reports a failed personalized recommendations fetch by posting an ERROR ViewData to
 * recommendationsLiveData. The ViewData carries the throwable and the catalog recommendations
 * path, and no other view model state is changed.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

/**
 * Error callback for the recommendations request
 * Posts the error to recommendationsLiveData
 */
internal class RecommendationsErrorConsumer(private val viewModel: ProductListViewModel) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // The path is a fixed string, so every failure reports the same address whatever
        // parameters the request used.
        viewModel.recommendationsLiveData.postValue(
            ViewData(
                status = ViewData.Status.ERROR,
                errorBody = throwable,
                httpInfo = ViewData.HttpInfo(
                    Paths.getDomainSecureCatalogV3ApiUrl() + "recommendations/personalized",
                    false
                )
            )
        )
    }
}
