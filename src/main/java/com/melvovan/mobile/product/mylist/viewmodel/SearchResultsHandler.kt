/*
 * Favorites search callback: maps each result to a list item, keeps items favorited in the default
 * folder, requests notify-me status for unavailable ones, then posts the kept list as SUCCESS.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Favorite
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.mylist.model.mapToMyListItem

internal class SearchResultsHandler(private val viewModel: MyListItemsViewModel) : (ArrayList<SearchResultItem>?) -> Unit {
    override fun invoke (searchItems: ArrayList<SearchResultItem>?) {
        // Falls back to an empty id when the default folder has no loaded data.
        val folderId = (viewModel.defaultFolderLiveData.value?.data)?.id ?: ""
        // A null search list stays null through every step, so both getStatusNotifyMe and the
        // posted data receive null.
        val favorites = searchItems?.mapNotNull { it.mapToMyListItem() }
            ?.filter { it.favorites?.contains(Favorite(folderId)) ?: false }

        // Only out-of-stock or discontinued items need their notify-me status
        viewModel.getStatusNotifyMe(
            favorites?.filter {
                (it.outOfStock != null && it.outOfStock == true) || it.discontinued
            }?.mapNotNull { it.id }?.toTypedArray()
        )

        viewModel._favoriteSearchItems.postValue(ViewData(ViewData.Status.SUCCESS, favorites))
    }
}
