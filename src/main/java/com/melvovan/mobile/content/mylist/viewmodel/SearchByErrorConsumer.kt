/*
 * Reports a failed search-by request by posting error ViewData with the throwable to the view
 * model's _favoriteSearchItems.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

internal class SearchByErrorConsumer(private val viewModel: MyListItemsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel._favoriteSearchItems.postValue(ViewData(errorBody = e, status = ViewData.Status.ERROR))
    }
}
