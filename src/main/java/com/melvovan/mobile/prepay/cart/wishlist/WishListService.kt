/*
 * Implements IWishListService by forwarding each call directly to the API object from
 * apiService.getUgcApi2(). Each method returns that object's Observable without adding any
 * operators.
 */
package com.melvovan.mobile.prepay.cart.wishlist

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.carticl.domain.IWishListService
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable

import okhttp3.ResponseBody

class WishListService(val apiService: ApiService) :
    IWishListService {
    override fun getFolders(
        sortId: Int,
        limit: Int,
        page: Int,
        productId: Int,
    ): Observable<UgcFavoriteFolders> {
        // The !! throws NullPointerException at call time, before any Observable exists, if
        // getUgcApi2() returns null. The same holds for every method here.
        return apiService.getUgcApi2()!!.getFolders(sortId, limit, page, productId)
    }

    override fun getFoldersByFolderId(
        folderId: String,
        sortId: Int?,
        limit: Int,
        page: Int,
    ): Observable<UgcFavoriteItems> {
        // sortId may be null and is passed on unchanged. Note that limit comes before page in this
        // call.
        return apiService.getUgcApi2()!!.getFavoriteItemByFolderId(folderId, sortId, limit, page)
    }

    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> {
        return apiService.getUgcApi2()!!.createFolder(favoriteFolderRequest)
    }

    override fun addToFolder(folderId: String, item: AddProductToWishlistRequest): Observable<ResponseBody> {
        // The single item is wrapped in a one-element list for the batch add call.
        return apiService.getUgcApi2()!!.addProductsToWishList(folderId, listOf(item))
    }
}
