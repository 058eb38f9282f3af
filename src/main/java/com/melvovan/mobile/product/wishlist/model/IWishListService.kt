/*
 * Declares wishlist data operations as RxJava Observables: paged reads of a folder's or the
 * default folder's items, and writes that delete, add or move products. Every method returns a
 * nullable Observable, so callers must check for null before subscribing.
 */
package com.melvovan.mobile.product.wishlist.model

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Products are identified differently per operation: deletion takes Int ids, moving takes String
 * pids, and adding takes request objects.
 */
interface IWishListService {

    /**
     * The same folderId, sortId, limit and page query comes in two result shapes, this one and
     * UgcFavoriteItems below.
     */
    fun getFavoriteItemHolderByFolderId(
        folderId: String,
        sortId: Int,
        limit: Int,
        page: Int
    ): Observable<FavoriteItemHolder>?

    fun getFavoriteItemByFolderId(
        folderId: String,
        sortId: Int,
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteItems>?

    fun getDefaultFavoriteItemHolder(
        sortId: Int,
        limit: Int,
        page: Int
    ): Observable<FavoriteItemHolder>?

    fun deleteProductsFromWishList(folderId: String,list:List<Int>):Observable<ResponseBody>?
    fun addProductsToWishList(folderId: String,list: List<AddProductToWishlistRequest>):Observable<ResponseBody>?

    fun moveProduct(
        srcFolderId: String,
        dstFolderId: String,
        pidList: List<String>
    ): Observable<ResponseBody>?
}
