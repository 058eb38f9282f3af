/*
 * Declares the folder-level calls of the my-list feature: reading one folder or a page of folders,
 * creating, updating and deleting a folder, and requesting recommendations. Each returns an RxJava
 * Observable; creating yields the new UgcFavoriteFolder, while update and delete yield a raw
 * ResponseBody.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

import io.reactivex.Observable

import okhttp3.ResponseBody

interface IMyListService {

    fun getFoldersById(folderId: String): Observable<UgcFavoriteFolder>

    fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int,
    ): Observable<UgcFavoriteFolders>

    fun deleteFolder(id: String): Observable<ResponseBody>

    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>

    fun updateFolder(
        id: String,
        favoriteFolderRequest: FavoriteFolderRequest,
    ): Observable<ResponseBody>

    fun getRecommendations(
        recommendationRequest: List<RecommendationRequest>,
    ): Observable<RecommendationResponse>
}
