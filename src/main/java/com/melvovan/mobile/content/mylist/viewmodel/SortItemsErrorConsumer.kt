/*
 * Reports a failed sort-items request by posting error ViewData with the throwable to
 * _sortItemsLiveData, which SortItemsSuccessConsumer also feeds.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

internal class SortItemsErrorConsumer(private val viewModel: MyListItemsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel._sortItemsLiveData.postValue(ViewData(errorBody = e, status = ViewData.Status.ERROR))
    }
}
