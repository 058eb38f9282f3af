/*
 * Passes folder create, fetch, update, delete and list calls straight to the injected ApiService's
 * ugcApi2, with each returned Observable set to subscribe on the RxJava io scheduler so the work
 * runs off the caller's thread.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class MyListService(private val apiService: ApiService) : IMyListService {
    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> {
        return apiService.ugcApi2.createFolder(favoriteFolderRequest)
                .subscribeOn(Schedulers.io())
    }

    /**
     * A null id throws NullPointerException as soon as this is called, before any Observable
     * exists, so it never reaches a subscriber's onError.
     */
    override fun deleteFolder(id: String?): Observable<ResponseBody> {
        return apiService.ugcApi2.deleteFolder(id!!)
                .subscribeOn(Schedulers.io())
    }

    /**
     * A null folderId fails the same way.
     */
    override fun getFoldersById(folderId: String?): Observable<UgcFavoriteFolder> {
        return apiService.ugcApi2.getFolderById(folderId!!)
                .subscribeOn(Schedulers.io())
    }

    override fun updateFolder(id: String, favoriteFolderRequest: FavoriteFolderRequest): Observable<ResponseBody> {
        return apiService.ugcApi2.updateFolder(id, favoriteFolderRequest)
                .subscribeOn(Schedulers.io())
    }

    /**
     * The four integers pass through unchanged, with no defaults or range checks here.
     */
    override fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders> {
        return apiService.ugcApi2.getFolders(sortId, limit, page, productId)
                .subscribeOn(Schedulers.io())
    }
}
