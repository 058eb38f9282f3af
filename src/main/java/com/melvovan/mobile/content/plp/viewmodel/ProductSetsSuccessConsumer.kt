package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.plp.model.Product

import io.reactivex.functions.Consumer

/**
 * Success callback for the product set request
 * Posts the products to bestSellingProductList
 */
internal class ProductSetsSuccessConsumer(private val viewModel: ProductListViewModel) : Consumer<List<Product>> {
    /**
     * Fires only for a successful product set request and writes the same LiveData that the
     * matching error consumer writes.
     */
    @Throws(Exception::class)
    override fun accept(products: List<Product>) {
        // postValue hands the value to the main thread, so this consumer may run on any scheduler;
        // an empty list is still posted as SUCCESS.
        viewModel.bestSellingProductList.postValue(ViewData(ViewData.Status.SUCCESS, data = products))
    }
}
