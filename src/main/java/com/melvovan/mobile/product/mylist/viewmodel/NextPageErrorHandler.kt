/*
 * Failed next-page callback: posts an ERROR ViewData holding the throwable, then clears the view
 * model's isLoadingNextPage flag.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class NextPageErrorHandler(private val viewModel: MyListItemsViewModel) : (Throwable) -> Unit {
    override fun invoke (error: Throwable) {
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = error))
        viewModel.isLoadingNextPage = false
    }
}
