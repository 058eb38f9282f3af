/*
 * Posts a brand-of-the-week response as SUCCESS ViewData to the LiveData that
 * BrandsOfTheWeekErrorConsumer also writes, then ends the PDPListLoadData timing.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse

import io.reactivex.functions.Consumer

internal class BrandsOfTheWeekSuccessConsumer(
    private val viewModel: ProductListViewModel,
) : Consumer<BrandsOfTheWeekResponse> {

    override fun accept(it: BrandsOfTheWeekResponse) {
        viewModel.brandOfTheWeekLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
        // AllBestSellingSuccessConsumer ends this same PDPListLoadData track, so each successful
        // request of either kind calls trackEnd.
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.PDPListLoadData,
            System.currentTimeMillis()
        );
    }

}
