/*
 * Declares the wishlist folder operations as RxJava Observables: listing folders, listing a
 * folder's items, creating a folder and adding one product to a folder.
 */
package com.melvovan.mobile.product.wishlist

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable

import okhttp3.ResponseBody

interface IWishListService {

    fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders>

    /**
     * sortId is nullable here, unlike in getFolders.
     */
    fun getFoldersByFolderId(folderId: String, sortId: Int?, limit: Int, page: Int): Observable<UgcFavoriteItems>

    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>

    /**
     * Emits the raw response body, so callers get no parsed model back.
     */
    fun addToFolder(folderId: String, item: AddProductToWishlistRequest): Observable<ResponseBody>
}
