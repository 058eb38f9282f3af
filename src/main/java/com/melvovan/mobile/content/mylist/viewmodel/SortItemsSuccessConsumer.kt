/*
 * Posts the received sort items, even a null list, as success ViewData to _sortItemsLiveData,
 * which SortItemsErrorConsumer also feeds.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.SortItem

import io.reactivex.functions.Consumer

internal class SortItemsSuccessConsumer(private val viewModel: MyListItemsViewModel) :
    Consumer<ArrayList<SortItem>> {
    override fun accept(sortItems: ArrayList<SortItem>?) {
        viewModel._sortItemsLiveData.postValue(ViewData(data = sortItems, status = ViewData.Status.SUCCESS))
    }
}
