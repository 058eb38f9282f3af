/*
 * Declares Observable-based operations on the products inside wish list folders: adding, deleting
 * and moving a product, paging a folder's or the default holder's items, sort options and search,
 * and notify-me subscriptions. Calls that change data emit the raw okhttp ResponseBody, while
 * queries emit parsed models.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

interface IMyListItemsService {
    fun addToFolder(folderId: String, item: AddProductToWishlistRequest): Observable<ResponseBody>

    fun deleteFromFavorites(favoriteId: String, productId: Int): Observable<ResponseBody>

    /**
     * Items come back one page at a time, sized by limit, and sortId may be null.
     */
    fun getFavoriteItemByFolderId(folderId: String, sortId: Int?, limit: Int, page: Int): Observable<UgcFavoriteItems>

    fun moveProduct(srcFolderId: String, dstFolderId: String, productId: Int): Observable<ResponseBody>

    fun getDefaultFavoriteItemHolderNew(limit: Int, page: Int): Observable<UgcFavoriteFolder>

    fun getSortItems(): Observable<ArrayList<SortItem>>

    fun getSearchBy(phrase: String, sortId: Int?): Observable<ArrayList<SearchResultItem>>

    fun getStatusNotifyMe(productIds: Array<Int>): Observable<ArrayList<NotifyListItem>>

    fun addNotifyMe(productId: Int): Observable<ResponseBody>

    fun removeNotifyMe(productIds: ProductIds): Observable<ResponseBody>
}
