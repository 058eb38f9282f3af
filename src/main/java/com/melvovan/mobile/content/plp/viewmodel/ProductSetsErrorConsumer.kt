/*
 * Reports a failed product set fetch by posting an ERROR ViewData to the view model's
 * bestSellingProductList. Observers of that list get the throwable and the request address, and
 * nothing else in the view model changes.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

/**
 * Error callback for the product set request
 * Posts the error to bestSellingProductList
 */
internal class ProductSetsErrorConsumer(private val viewModel: ProductListViewModel, private val setName: String) :
    Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // The address is rebuilt from setName, so a set named "summer" is reported as the catalog
        // V3 base URL plus "productsets/summer".
        viewModel.bestSellingProductList.postValue(
            ViewData(
                status = ViewData.Status.ERROR,
                errorBody = throwable,
                httpInfo = ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "productsets/$setName", false)
            )
        )
    }
}
