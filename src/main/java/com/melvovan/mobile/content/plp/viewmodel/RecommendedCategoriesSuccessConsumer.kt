/*
 * Posts fetched recommended categories as SUCCESS to recommendedCategories, the LiveData that
 * RecommendedCategoriesErrorConsumer also writes on failure.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.plp.model.Category

import io.reactivex.functions.Consumer

/**
 * Success callback for the recommended categories request
 * Posts the categories to recommendedCategories
 */
internal class RecommendedCategoriesSuccessConsumer(private val viewModel: ProductListViewModel) :
    Consumer<List<Category>> {
    @Throws(Exception::class)
    override fun accept(categories: List<Category>) {
        // An empty list is still posted as SUCCESS, because no check is made here.
        viewModel.recommendedCategories.postValue(ViewData(ViewData.Status.SUCCESS, data = categories))
    }
}
