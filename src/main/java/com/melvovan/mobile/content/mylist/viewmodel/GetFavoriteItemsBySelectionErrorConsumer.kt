/*
 * Handles a failed favorites load for a selection by logging the throwable and publishing an ERROR
 * state with no data.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer
import timber.log.Timber

class GetFavoriteItemsBySelectionErrorConsumer(
    private val viewModel: MyListItemsViewModel,
    private val folderId: String,
    private val sortId: Int?
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Logged as a warning first, unlike the after-removal error consumer, which only
        // publishes.
        Timber.w(throwable)
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.ERROR, null, throwable, null))
    }
}
