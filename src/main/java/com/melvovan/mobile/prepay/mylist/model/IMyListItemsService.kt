/*
 * Declares the calls the my-list screens make on saved products: paging the items of one folder or
 * of the default folder, moving, adding and deleting products, reading and changing notify-me
 * status, loading sort options and searching. Every method returns an RxJava Observable, so the
 * caller decides when the work runs by subscribing.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.PatchFolderResponse
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body

interface IMyListItemsService {

    /**
     * sortId is nullable, so items can be requested without a sort order; limit and page select
     * one page of results.
     */
    fun getFavoriteItemByFolderId(
        folderId: String,
        sortId: Int?,
        limit: Int,
        page: Int,
    ): Observable<UgcFavoriteItems>

    fun getDefaultFavoriteItemHolderNew(
        limit: Int,
        page: Int,
    ): Observable<UgcFavoriteFolder>

    fun moveProduct(
        srcFolderId: String,
        dstFolderId: String,
        productId: Int,
    ): Observable<ResponseBody>

    fun addToFolder(
        folderId: String,
        items: List<AddProductToWishlistRequest>,
    ): Observable<ResponseBody>

    /**
     * Takes product ids as a plain Array, while removeNotifyMe takes them wrapped in ProductIds.
     */
    fun getStatusNotifyMe(
        productIds: Array<Int>,
    ): Observable<ArrayList<NotifyListItem>>

    /**
     * Unlike the other methods, this wraps its result in a Retrofit Response, so the caller can
     * read the HTTP status as well as the PatchFolderResponse body.
     */
    fun updateFavoriteFolders(@Body favoriteFolderRequest: FavoriteFolderIdsRequest): Observable<Response<PatchFolderResponse>>

    fun removeNotifyMe(
        productIds: ProductIds,
    ): Observable<ResponseBody>

    /**
     * The list form of moveProduct, moving several products between the same two folders in one
     * call.
     */
    fun moveProducts(
        srcFolderId: String,
        dstFolderId: String,
        productIds: List<Int>,
    ): Observable<ResponseBody>

    fun getSortItems(): Observable<ArrayList<SortItem>>

    fun getSearchBy(
        phrase: String,
        sortId: Int?,
    ): Observable<ArrayList<SearchResultItem>>

    fun addNotifyMe(
        productId: Int,
    ): Observable<ResponseBody>

    fun deleteFromFavorites(
        favoriteId: String,
        productIds: List<Int>,
    ): Observable<ResponseBody>
}
