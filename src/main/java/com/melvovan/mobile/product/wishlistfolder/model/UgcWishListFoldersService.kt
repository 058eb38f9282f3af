/*
 * Wraps each folder call on apiService.ugcApiV2 so the returned Observable subscribes on the
 * RxJava io scheduler. Every method follows the same pattern: it builds the request Observable and
 * sets subscribeOn. If building throws, it passes the exception and its own method name to
 * HandleExceptionUtils.handleException and returns null. Callers must null-check the result.
 * Errors emitted after subscription reach the subscriber, not these catch blocks.
 */
package com.melvovan.mobile.product.wishlistfolder.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.network.ApiService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class UgcWishListFoldersService(private val apiService: ApiService) : IWishListFoldersService {

    override fun createFolder(
        favoriteFolderRequest: FavoriteFolderRequest
    ): Observable<UgcFavoriteFolder>? {
        return try {
            // subscribeOn only chooses where upstream work runs once someone subscribes, so
            // nothing is sent here, and delivery thread is left to the caller's observeOn.
            apiService.ugcApiV2.createFolder(favoriteFolderRequest).subscribeOn(Schedulers.io())
        } catch (e: Exception) {
            // The name string tags which call failed; null is the only failure signal callers get.
            HandleExceptionUtils.handleException("createFolder", e)
            null
        }
    }

    override fun deleteFolder(
        id: String
    ): Observable<ResponseBody>? {
        return try {
            apiService.ugcApiV2.deleteFolder(id).subscribeOn(Schedulers.io())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteFolder", e)
            null
        }
    }

    override fun getFoldersById(
        folderId: String
    ): Observable<UgcFavoriteFolder>? {
        return try {
            apiService.ugcApiV2.getFolderById(folderId).subscribeOn(Schedulers.io())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFoldersById", e)
            null
        }
    }

    override fun updateFolder(
        id: String, favoriteFolderRequest: FavoriteFolderRequest
    ): Observable<ResponseBody>? {
        return try {
            apiService.ugcApiV2.updateFolder(id, favoriteFolderRequest)
                .subscribeOn(Schedulers.io())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateFolder", e)
            null
        }

    }

    override fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int
    ): Observable<UgcFavoriteFolders>? {
        return try {
            // Arguments pass through unchecked, so zero or negative limit or page values go to the
            // API unchanged.
            apiService.ugcApiV2.getFolders(sortId, limit, page, productId)
                .subscribeOn(Schedulers.io())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFolders", e)
            null
        }
    }


}
