/*
 * The error side of the brand-of-the-week request posts an ERROR ViewData to the view model's
 * brand-of-the-week LiveData, with no data, the throwable and the endpoint URL.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

internal class BrandsOfTheWeekErrorConsumer (
    private val viewModel: ProductListViewModel
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Data is null here, so observers need to check the status before they read the data.
        viewModel.brandOfTheWeekLiveData.postValue(
            ViewData(
                ViewData.Status.ERROR,
                null,
                e,
                httpInfo = ViewData.HttpInfo(
                    Paths.getDomainSecureCatalogV3ApiUrl() + "productsets/brand-of-the-week",
                    false
                )
            )
        )
    }

}
