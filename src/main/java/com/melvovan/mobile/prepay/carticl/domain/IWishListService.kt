/*
 * An RxJava contract for wishlist folders: create a folder, add an item to a folder, list folders
 * page by page, and list one folder's items. Each call returns an Observable, so callers choose
 * the threads and handle errors through it.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.Observable
import okhttp3.ResponseBody

public interface IWishListService {
    public fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>

    public fun addToFolder(
        folderId: String,
        item: AddProductToWishlistRequest
    ): Observable<ResponseBody>

    public fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int
    ): Observable<UgcFavoriteFolders>

    /**
     * Unlike getFolders, sortId may be null here.
     */
    public fun getFoldersByFolderId(
        folderId: String,
        sortId: Int?,
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteItems>
}
