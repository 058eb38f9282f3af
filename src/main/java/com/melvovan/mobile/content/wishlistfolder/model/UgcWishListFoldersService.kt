/*
 * Wraps the wish-list folder calls of the ugcApi2 client and implements IWishListFoldersService.
 * Each call returns the client's Observable with subscribeOn(Schedulers.io()), so the request runs
 * on the IO pool once subscribed. Callers choose their own observeOn thread for results.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import com.melvovan.mobile.base.communication.network.ApiService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class UgcWishListFoldersService(private val apiService: ApiService) : IWishListFoldersService {

    /**
     * All four arguments go to the client unchanged, and no paging or bounds check happens here.
     */
    override fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders> =
            apiService.ugcApi2
                    .getFolders(sortId, limit, page, productId)
                    .subscribeOn(Schedulers.io())

    override fun getFoldersById(folderId: String): Observable<UgcFavoriteFolder> =
            apiService.ugcApi2.getFolderById(folderId)
                    .subscribeOn(Schedulers.io())

    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> =
            apiService.ugcApi2.createFolder(favoriteFolderRequest)
                    .subscribeOn(Schedulers.io())

    /**
     * Unlike the getters, delete and update emit the raw ResponseBody instead of a parsed folder.
     */
    override fun deleteFolder(id: String): Observable<ResponseBody> =
            apiService.ugcApi2.deleteFolder(id)
                    .subscribeOn(Schedulers.io())

    override fun updateFolder(id: String, favoriteFolderRequest: FavoriteFolderRequest): Observable<ResponseBody> =
            apiService.ugcApi2.updateFolder(id, favoriteFolderRequest)
                    .subscribeOn(Schedulers.io())
}
