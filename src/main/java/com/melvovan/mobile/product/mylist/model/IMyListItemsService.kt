/*
 * Declares the reactive operations for items inside favorite folders. They cover paged reads of a
 * folder or the default holder, adding, deleting and moving products, sort options, search, and
 * notify-me subscriptions. Each call returns an RxJava Observable, and calls that only change
 * state expose the raw response body.
 */
package com.melvovan.mobile.product.mylist.model

import com.melvovan.mobile.content.mylist.model.NotifyListItem
import com.melvovan.mobile.content.mylist.model.ProductIds
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.ResponseBody

interface IMyListItemsService {
    /**
     * sortId may be null; limit and page select one page of the folder's items.
     */
    fun getFavoriteItemByFolderId(
        folderId: String,
        sortId: Int?,
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteItems>

    fun getDefaultFavoriteItemHolderNew(
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteFolder>

    fun addToFolder(folderId: String, item: AddProductToWishlistRequest): Observable<ResponseBody>

    /**
     * Removal needs both the favorite's string id and the product's numeric id.
     */
    fun deleteFromFavorites(favoriteId: String, productId: Int): Observable<ResponseBody>

    fun getSortItems(): Observable<ArrayList<SortItem>>

    fun getSearchBy(phrase: String?, sortId: Int?): Observable<ArrayList<SearchResultItem>>

    fun addNotifyMe(productId: Int): Observable<ResponseBody>

    /**
     * Status is queried for several products at once as a plain array, while removeNotifyMe takes
     * the same kind of ids wrapped in ProductIds.
     */
    fun getStatusNotifyMe(productIds: Array<Int>): Observable<ArrayList<NotifyListItem>>

    fun removeNotifyMe(productIds: ProductIds): Observable<ResponseBody>

    /**
     * Moves one product from the source folder to the destination folder, both named by string id.
     */
    fun moveProduct(
        srcFolderId: String,
        dstFolderId: String,
        productId: Int
    ): Observable<ResponseBody>
}
