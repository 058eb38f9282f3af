/*
 * Forwards each wishlist call to Ugc2Api, which Koin injects through ProductComponent; nothing is
 * cached or mapped, so callers pick schedulers and handle errors from the returned Observables.
 */
package com.melvovan.mobile.product.wishlist

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.api.Ugc2Api
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable

import okhttp3.ResponseBody

import org.koin.core.component.inject

class WishListService : IWishListService, ProductComponent {
    /**
     * Lazy Koin lookup on first use; the Ugc2Api binding must exist by then.
     */
    private val ugcAPI: Ugc2Api by inject()

    override fun getFolders(sortId: Int, limit: Int, page: Int, productId: Int): Observable<UgcFavoriteFolders> = ugcAPI.getFolders(sortId, limit, page, productId)

    /**
     * Returns the folder's items despite the method name.
     */
    override fun getFoldersByFolderId(folderId: String, sortId: Int?, limit: Int, page: Int): Observable<UgcFavoriteItems> = ugcAPI.getFavoriteItemByFolderId(folderId, sortId, limit, page)

    override fun createFolder(favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder> = ugcAPI.createFolder(favoriteFolderRequest)

    /**
     * Wraps the single item in a one-element list, as the API call takes a list.
     */
    override fun addToFolder(folderId: String, item: AddProductToWishlistRequest): Observable<ResponseBody> = ugcAPI.addProductsToWishList(folderId, listOf(item))
}
