/*
 * Posts a loaded best-selling list as SUCCESS ViewData to the same best-seller LiveData that the
 * error consumer feeds, then ends the load timing.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.plp.model.AllBestSelling

import io.reactivex.functions.Consumer

internal class AllBestSellingSuccessConsumer (
    private val viewModel: ProductListViewModel
) : Consumer<List<AllBestSelling>> {

    override fun accept(list: List<AllBestSelling>) {
        viewModel.bestSellerLiveData.postValue(ViewData(ViewData.Status.SUCCESS, list))
        // Only the success path ends the PDPListLoadData timing, and it stamps the end with the
        // current wall-clock milliseconds.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData,System.currentTimeMillis())
    }

}
