/*
 * Declares folder-level operations for the favorite lists: paged listing, lookup by id, create,
 * update and delete. Each returns an RxJava Observable.
 */
package com.melvovan.mobile.product.mylist.model

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import io.reactivex.Observable
import okhttp3.ResponseBody

interface IMyListService {
    /**
     * Listing also takes a productId alongside the sort and paging values.
     */
    fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders>

    fun getFoldersById(folderId: String): Observable<UgcFavoriteFolder>

    fun deleteFolder(id: String): Observable<ResponseBody>

    fun updateFolder(id: String, favoriteFolderRequest: FavoriteFolderRequest): Observable<ResponseBody>

    /**
     * Creation returns the resulting folder, whereas update and delete return only the raw
     * response body.
     */
    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>
}
