/*
 * Wraps the UGC v2 API's favorite-folder calls behind IMyListService, passing each argument
 * through unchanged. Every call subscribes on the RxJava IO scheduler, so callers need no thread
 * switch to start a request but must choose their own observeOn thread for results. The injected
 * apiService is the only state.
 */
package com.melvovan.mobile.product.mylist.model

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.network.ApiService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class MyListService(private val apiService: ApiService) : IMyListService {
    /**
     * Paging and sort values are passed by name with no defaults or checks, so any limits come
     * from the API.
     */
    override fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int
    ): Observable<UgcFavoriteFolders> = apiService.ugcApiV2.getFolders(
            sortId = sortId,
            limit = limit,
            page = page,
            productId = productId
        ).subscribeOn(Schedulers.io())

    override fun getFoldersById(folderId: String): Observable<UgcFavoriteFolder> =
        apiService.ugcApiV2.getFolderById(folderId)
            .subscribeOn(Schedulers.io())

    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> =
        apiService.ugcApiV2.createFolder(favoriteFolderRequest)
            .subscribeOn(Schedulers.io())

    /**
     * Update and delete return a raw ResponseBody rather than a parsed folder, so the subscriber
     * reads or closes it.
     */
    override fun updateFolder(id: String,favoriteFolderRequest: FavoriteFolderRequest): Observable<ResponseBody> =
        apiService.ugcApiV2.updateFolder(id,favoriteFolderRequest)
            .subscribeOn(Schedulers.io())

    override fun deleteFolder(id: String): Observable<ResponseBody> =
        apiService.ugcApiV2.deleteFolder(id)
            .subscribeOn(Schedulers.io())

}
