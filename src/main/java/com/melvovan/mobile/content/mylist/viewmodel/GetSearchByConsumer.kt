/*
 * Keeps only the search results that belong to the current default folder and requests notify-me
 * status for the unavailable ones before posting the kept results as SUCCESS.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Favorite
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.mylist.model.mapToMyListItem
import io.reactivex.functions.Consumer

class GetSearchByConsumer(private val viewModel: MyListItemsViewModel) : Consumer<ArrayList<SearchResultItem>> {
    override fun accept(favorites: ArrayList<SearchResultItem>?) {
        val currentFolderId = viewModel.defaultFolderLiveData.value?.data?.id ?: ""
        // Results that map to null are dropped, and an item with null favorites counts as outside
        // the folder.
        val items = favorites?.mapNotNull { it.mapToMyListItem() }?.filter { item ->
            item.favorites?.contains(Favorite(currentFolderId)) ?: false
        }
        // Elvis binds tighter than ||, so an item with outOfStock null but discontinued true is
        // still selected.
        val outOfStockItemsId = items?.filter { item -> item.outOfStock ?: false || item.discontinued }
            ?.mapNotNull { item -> item.id }
            ?.toTypedArray()
        // A null favorites list gives a null id array here.
        viewModel.getStatusNotifyMe(outOfStockItemsId)
        viewModel._favoriteSearchItems.postValue(ViewData(ViewData.Status.SUCCESS, items))
    }

}
