/*
 * Maps a page number to a request for that page of favorite items in one fixed folder, using the
 * view model's page size.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.Observable
import io.reactivex.functions.Function

class FavoriteItemsPageFunction(private val model: MyListItemsViewModel, private val folderId: String) :
    Function<Int, Observable<UgcFavoriteItems>> {
    override fun apply(integer: Int): Observable<UgcFavoriteItems> {
        // The sort id is read at each call, so a changed sort applies to later pages; it is null
        // when nothing is selected.
        return model.myListItemsService.getFavoriteItemByFolderId(
            folderId, model.sortByLiveData.value?.id, model.pageSize, integer
        )
    }
}
