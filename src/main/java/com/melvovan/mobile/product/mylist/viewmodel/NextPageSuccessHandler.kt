/*
 * Successful next-page callback: converts the UgcFavoriteItems through the view model's parseData,
 * posts the result as SUCCESS, then clears isLoadingNextPage.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

internal class NextPageSuccessHandler (private val viewModel: MyListItemsViewModel): (UgcFavoriteItems) -> Unit {
    override fun invoke (items: UgcFavoriteItems) {
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, viewModel.parseData(items)))
        viewModel.isLoadingNextPage = false
    }
}
