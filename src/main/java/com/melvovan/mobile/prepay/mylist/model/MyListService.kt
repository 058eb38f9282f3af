/*
 * Forwards wishlist folder operations (listing, fetching one, creating, updating and deleting) and
 * product recommendations to ApiService's clients, returning each response as an RxJava
 * Observable. Folder calls go through the UGC client with subscribeOn(Schedulers.io()).
 * Recommendations use the catalog client and set no scheduler here. Each client getter is
 * dereferenced with !!, so a null client throws NullPointerException when the method is called.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.api.ApiService

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class MyListService(private val apiService: ApiService) : IMyListService{
    override fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders> {
        return apiService.getUgcApi2()!!.getFolders(sortId, limit, page, productId).subscribeOn(Schedulers.io())
    }

    /**
     * Returns one folder, whereas getFolders returns the collection type UgcFavoriteFolders.
     */
    override fun getFoldersById(folderId: String): Observable<UgcFavoriteFolder> {
        return apiService.getUgcApi2()!!.getFolderById(folderId).subscribeOn(Schedulers.io())
    }

    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> {
        return apiService.getUgcApi2()!!.createFolder(favoriteFolderRequest).subscribeOn(Schedulers.io())
    }

    override fun updateFolder(id: String, favoriteFolderRequest: FavoriteFolderRequest): Observable<ResponseBody> {
        return apiService.getUgcApi2()!!.updateFolder(id, favoriteFolderRequest).subscribeOn(Schedulers.io())
    }

    override fun getRecommendations(recommendationRequest: List<RecommendationRequest>): Observable<RecommendationResponse> {
        return apiService.getCatalogV3Api()!!.getRecommendationsByExisting(recommendationRequest = recommendationRequest)
    }

    override fun deleteFolder(id: String): Observable<ResponseBody> {
        return apiService.getUgcApi2()!!.deleteFolder(id).subscribeOn(Schedulers.io())
    }
}
