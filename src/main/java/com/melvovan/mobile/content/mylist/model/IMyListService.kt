/*
 * Declares Observable-based create, read, update and delete calls for wish list folders, plus a
 * paged, sorted folder listing. Create and read emit parsed folder models, while update and delete
 * emit only the raw okhttp ResponseBody.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

import io.reactivex.Observable

import okhttp3.ResponseBody

interface IMyListService {
    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>

    fun getFoldersById(folderId: String?): Observable<UgcFavoriteFolder>

    fun updateFolder(id: String, favoriteFolderRequest: FavoriteFolderRequest): Observable<ResponseBody>

    fun deleteFolder(id: String?): Observable<ResponseBody>

    fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders>
}
