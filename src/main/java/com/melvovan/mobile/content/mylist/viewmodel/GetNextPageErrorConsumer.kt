/*
 * Ends a failed next-page load by posting an ERROR state and then clearing the view model's
 * next-page loading flag.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer

class GetNextPageErrorConsumer(
    private val viewModel: MyListItemsViewModel,
    private val folderId: String
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.ERROR, null, throwable, null))
        // The success consumer resets this flag too, so a finished request leaves it false either
        // way.
        viewModel.isLoadingNextPage = false
    }
}
