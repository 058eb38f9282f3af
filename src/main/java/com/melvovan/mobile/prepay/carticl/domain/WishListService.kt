/*
 * Maps each wish-list operation onto the API returned by apiService.getUgcApi2(), passing
 * arguments through unchanged. Each method returns the Observable without subscribing, so the
 * caller decides when the request runs.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.Observable
import okhttp3.ResponseBody

class WishListService(val apiService: ApiService) : IWishListService {


    override fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int
    ): Observable<UgcFavoriteFolders> {
        // The !! makes a null UGC API throw NullPointerException when this method is called,
        // before any Observable exists; every method here does the same.
        return apiService.getUgcApi2()!!.getFolders(sortId, limit, page, productId)
    }


    override fun getFoldersByFolderId(
        folderId: String,
        sortId: Int?,
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteItems> {
        return apiService.getUgcApi2()!!.getFavoriteItemByFolderId(folderId, sortId, limit, page)
    }

    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> {
        return apiService.getUgcApi2()!!.createFolder(favoriteFolderRequest)
    }

    override fun addToFolder(
        folderId: String,
        item: AddProductToWishlistRequest
    ): Observable<ResponseBody> {
        // The endpoint takes a list, so the single item is sent as a one-element list.
        return apiService.getUgcApi2()!!.addProductsToWishList(folderId, listOf(item))
    }

}
