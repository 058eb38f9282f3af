/*
 * Reports a failed all-best-selling request by posting an ERROR ViewData to the view model's
 * best-seller LiveData, with no data, the throwable and the endpoint URL.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

internal class AllBestSellingErrorConsumer (
    private val viewModel: ProductListViewModel,
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // postValue can be called off the main thread, and observers receive the value later on
        // the main thread.
        viewModel.bestSellerLiveData.postValue(
            ViewData(
                ViewData.Status.ERROR, null, e,
                httpInfo = ViewData.HttpInfo(
                    Paths.getDomainSecureCatalogV3ApiUrl() + "productsets/bestsellingproducts/all",
                    false
                )
            )
        )
    }

}
