/*
 * Reports a failed similar-product request to the product detail view model. As an RxJava Consumer
 * of a Throwable, it posts an ERROR ViewData to similarProductLiveData.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

import io.reactivex.functions.Consumer

internal class SimilarProductErrorConsumer<T>(private val viewModel: ProductDetailViewModel,
                                              private val pid: String) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Data stays null. The HttpInfo URL is built when the failure happens, from the current
        // catalog V3 domain and pid. For example, pid 42 gives
        // …recommendations/similar?productId=42&pageSize=1.
        viewModel.similarProductLiveData.postValue(ViewData(ViewData.Status.ERROR,
                null,
                throwable,
                ViewData.HttpInfo("${PreferenceManager.getInstance().catalogV3ApiDomain}" +
                        "recommendations/similar?" +
                        "productId=$pid" +
                        "&pageSize=1", false)))
    }
}
