/*
 * Failed favorites search callback: posts an ERROR ViewData with the throwable to the search
 * LiveData and changes nothing else.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

internal class SearchErrorHandler(private val viewModel: MyListItemsViewModel) : (Throwable) -> Unit {
    override fun invoke (error: Throwable) {
        viewModel._favoriteSearchItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = error))
    }
}
