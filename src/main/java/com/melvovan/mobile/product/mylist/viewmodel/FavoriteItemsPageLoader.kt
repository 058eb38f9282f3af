/*
 * Fetches one page of favorite items for a fixed folder through the view model's service, using
 * its page size and current sort option.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.ObservableSource

internal class FavoriteItemsPageLoader(
        private val viewModel: MyListItemsViewModel,
        private val folderId: String
) : Function1<Int, ObservableSource<out UgcFavoriteItems>?> {
    override fun invoke(page: Int): ObservableSource<out UgcFavoriteItems>? {
        // The sort id is read on each call, so later pages follow the latest selection, and a null
        // id is passed through.
        return viewModel.myListItemsService.getFavoriteItemByFolderId(
                folderId,
                viewModel.sortByLiveData.value?.id, viewModel.pageSize,
                page
        )
    }
}
