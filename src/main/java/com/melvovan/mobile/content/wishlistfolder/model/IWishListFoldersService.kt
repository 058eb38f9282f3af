/*
 * Declares the wishlist folder operations as RxJava Observables: paged listing with a sort id and
 * product id, fetch by id, create, and update or delete returning raw OkHttp response bodies.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import io.reactivex.Observable
import okhttp3.ResponseBody

interface IWishListFoldersService {
    fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int
    ): Observable<UgcFavoriteFolders?>?

    fun getFoldersById(
        folderId: String?
    ): Observable<UgcFavoriteFolder?>?

    fun createFolder(
        favoriteFolderRequest: FavoriteFolderRequest?
    ): Observable<UgcFavoriteFolder?>?

    fun updateFolder(
        id: String?, favoriteFolderRequest: FavoriteFolderRequest?
    ): Observable<ResponseBody?>?

    fun deleteFolder(
        id: String?
    ): Observable<ResponseBody?>?
}
