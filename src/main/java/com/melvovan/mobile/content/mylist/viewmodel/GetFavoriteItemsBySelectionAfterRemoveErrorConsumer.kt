/*
 * Reports a failed favorites reload after a removal by publishing an ERROR state, carrying the
 * throwable and no data, to the view model's favorite items.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer

class GetFavoriteItemsBySelectionAfterRemoveErrorConsumer(
    private val viewModel: MyListItemsViewModel,
    private val folderId: String,
    private val sortId: Int?,
    private val itemsCount: Int
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.ERROR, null, throwable, null))
    }
}
