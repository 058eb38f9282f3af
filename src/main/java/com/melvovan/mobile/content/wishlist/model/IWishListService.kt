/*
 * Declares wishlist operations as RxJava Observables: paged reads of favorite items from a given
 * folder or the default list, and add, delete and move calls that return the raw response body.
 */
package com.melvovan.mobile.content.wishlist.model

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import io.reactivex.Observable
import okhttp3.ResponseBody

interface IWishListService {

    /**
     * Takes the same sort and paging arguments as getFavoriteItemHolderByFolderId but emits
     * UgcFavoriteItems instead.
     */
    fun getFavoriteItemByFolderId(folderId: String, sortId: Int, limit: Int, page: Int): Observable<UgcFavoriteItems>

    fun getFavoriteItemHolderByFolderId(folderId: String, sortId: Int, limit: Int, page: Int): Observable<FavoriteItemHolder>

    fun getDefaultFavoriteItemHolder(sortId: Int, limit: Int, page: Int): Observable<FavoriteItemHolder>

    fun addProductsToWishList(folderId: String, list: List<AddProductToWishlistRequest>): Observable<ResponseBody>

    /**
     * Products are identified by Int here, while moveProduct takes String ids.
     */
    fun deleteProductsFromWishList(folderId: String, list: List<Int>): Observable<ResponseBody>

    fun moveProduct(srcFolderId: String, dstFolderId: String, pidList: List<String>): Observable<ResponseBody>

}
