/*
 * Publishes a successful favorites reload after a removal as a SUCCESS state on the view model's
 * favorite items.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.Consumer

class GetFavoriteItemsBySelectionAfterRemoveSuccessConsumer(
    private val viewModel: MyListItemsViewModel,
    private val folderId: String,
    private val sortId: Int?,
    private val itemsCount: Int
) : Consumer<UgcFavoriteItems> {

    override fun accept(items: UgcFavoriteItems) {
        // Parsing goes through the view model's parseData, the same call the next-page success
        // path uses.
        val data = viewModel.parseData(items)
        viewModel._favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, data))
    }
}
