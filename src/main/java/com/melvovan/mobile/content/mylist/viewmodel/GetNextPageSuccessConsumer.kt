/*
 * Ends a successful next-page load by posting the parsed page as a SUCCESS state, then clearing
 * the next-page loading flag.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.Consumer

class GetNextPageSuccessConsumer(
    private val viewModel: MyListItemsViewModel,
    private val folderId: String
) : Consumer<UgcFavoriteItems> {

    override fun accept(items: UgcFavoriteItems) {
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, viewModel.parseData(items)))
        // The flag is cleared only after the page has been posted.
        viewModel.isLoadingNextPage = false
    }
}
