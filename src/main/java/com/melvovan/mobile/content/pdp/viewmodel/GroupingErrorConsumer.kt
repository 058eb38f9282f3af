/*
 * Reports a failed grouping request to the product detail view model by posting an ERROR ViewData
 * that carries the throwable and the request URL.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

internal class GroupingErrorConsumer<T>(
    private val viewModel: ProductDetailViewModel,
    private val pid: String
) : Consumer<Throwable> {
  override fun accept(e: Throwable?) {
    // The data is null; for pid 42 the URL is the catalog API base followed by
    // product/42/grouping.
    viewModel.groupingLiveData.postValue(
        ViewData(ViewData.Status.ERROR, null, e,
            ViewData.HttpInfo(Paths.getDomainCatalogApiUrl() + "product/" + pid + "/grouping", false))
    )
  }
}
