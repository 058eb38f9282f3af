package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

/**
 * Error callback for the product list request
 * Clears the loading flag and matched search, then posts the error to aggregateProductList
 */
internal class ProductListDataErrorConsumer(private val viewModel: ProductListViewModel, private val url: String) :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // The flag is cleared before anything is posted, so an observer reacting to the error
        // already sees the request as finished.
        viewModel.loadingFlag = false
        viewModel.matchedSearch.postValue(null)
        viewModel.aggregateProductList.postValue(
            ViewData(
                status = ViewData.Status.ERROR,
                error = throwable,
                httpInfo = ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + url, false)
            )
        )
    }
}
