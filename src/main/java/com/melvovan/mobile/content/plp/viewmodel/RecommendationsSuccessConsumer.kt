/*
 * Handles a successful recommendations fetch in two steps. It posts the RecommendationRelated
 * result as SUCCESS to recommendationsLiveData, then closes the PDPListLoadData timing on
 * OptimizeEventManager. RecommendationsErrorConsumer writes to the same LiveData but does not end
 * that timing.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.pdp.model.RecommendationRelated

import io.reactivex.functions.Consumer

/**
 * Success callback for the recommendations request
 * Posts the result to recommendationsLiveData and ends the load tracking
 */
internal class RecommendationsSuccessConsumer(private val viewModel: ProductListViewModel) :
    Consumer<RecommendationRelated> {
    @Throws(Exception::class)
    override fun accept(recommendationRelated: RecommendationRelated) {
        viewModel.recommendationsLiveData.postValue(
            ViewData(
                status = ViewData.Status.SUCCESS,
                data = recommendationRelated
            )
        )
        // The timing ends only after the result is posted, stamped with the current wall-clock
        // time in milliseconds.
        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData, System.currentTimeMillis())
    }
}
