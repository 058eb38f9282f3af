/*
 * Posts a failed recommended categories fetch as an ERROR ViewData to recommendedCategories,
 * pairing the throwable with the catalog recommendedcategories path.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

/**
 * Error callback for the recommended categories request
 * Posts the error to recommendedCategories
 */
internal class RecommendedCategoriesErrorConsumer(private val viewModel: ProductListViewModel) :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // RecommendedCategoriesSuccessConsumer writes to this same LiveData, so observers must
        // check status before reading data, which this ViewData does not set.
        viewModel.recommendedCategories.postValue(
            ViewData(
                status = ViewData.Status.ERROR,
                errorBody = throwable,
                httpInfo = ViewData.HttpInfo(
                    Paths.getDomainSecureCatalogV3ApiUrl() + "catalog/recommendedcategories",
                    false
                )
            )
        )
    }
}
