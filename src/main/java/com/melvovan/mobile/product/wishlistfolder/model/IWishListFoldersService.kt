/*
 * Declares the RxJava calls for wish-list folders: list, fetch one by id, create, update and
 * delete. Every method may return null instead of an Observable, so callers must check for null
 * before subscribing. Update and delete emit only a raw ResponseBody.
 */
package com.melvovan.mobile.product.wishlistfolder.model

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import io.reactivex.Observable
import okhttp3.ResponseBody

interface IWishListFoldersService {

    fun getFolders(sortId:Int,limit:Int,page:Int,productId:Int): Observable<UgcFavoriteFolders>?

    fun getFoldersById(folderId:String):Observable<UgcFavoriteFolder>?

    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest):Observable<UgcFavoriteFolder>?

    fun updateFolder(id:String,favoriteFolderRequest: FavoriteFolderRequest):Observable<ResponseBody>?

    fun deleteFolder(id:String):Observable<ResponseBody>?
}
