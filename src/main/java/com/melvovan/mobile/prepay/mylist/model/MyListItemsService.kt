/*
 * Forwards wishlist item operations (deleting, moving, listing and adding products, sort options,
 * search, folder updates and stock-notification subscriptions) to the REST clients exposed by
 * ApiService and returns each result as an RxJava Observable. Each method gets its client from
 * apiService at call time and dereferences it with !!, so a null client throws
 * NullPointerException as soon as the method is called, before any Observable exists. Calls ending
 * in subscribeOn(Schedulers.io()) run their network work on the IO scheduler. The others set no
 * scheduler here and run wherever the subscriber places them. No state is kept between calls.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.MoveProductRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.PatchFolderResponse
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.prepay.carticl.domain.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class MyListItemsService(private val apiService: ApiService) : IMyListItemsService{
    override fun deleteFromFavorites(favoriteId: String, productIds: List<Int>): Observable<ResponseBody> {
        return apiService.getUgcApi2()!!.deleteProductsFromWishList(favoriteId, productIds).subscribeOn(Schedulers.io())
    }

    override fun getDefaultFavoriteItemHolderNew(limit: Int, page: Int): Observable<UgcFavoriteFolder> {
        // Prefer the default folder, then the first folder, else an empty folder
        return apiService.getUgcApi2()!!.getFolders(MyListActionsViewModel.OrderEnum.CreatedDate.index, limit, 1, -1,).map {
            // The isDefault == true check skips null entries and null flags. For items [A, B]
            // where only B is default, the result is B. If no item is default, the result is A. If
            // items is null or empty, the result is a blank UgcFavoriteFolder.
            it.items?.find { item-> item?.isDefault == true } ?: it.items?.firstOrNull()
            ?: UgcFavoriteFolder()
        }.subscribeOn(Schedulers.io())
    }

    override fun moveProducts(srcFolderId: String, dstFolderId: String, productIds: List<Int>): Observable<ResponseBody> {
        return apiService.getUgcApi2()!!.moveProductsByFolderId(srcFolderId, MoveProductRequest(dstFolderId, productIds)).subscribeOn(Schedulers.io())
    }

    override fun moveProduct(srcFolderId: String, dstFolderId: String, productId: Int): Observable<ResponseBody> {
        // Wraps the single id in a one-element list and uses the same bulk move endpoint as
        // moveProducts.
        return apiService.getUgcApi2()!!.moveProductsByFolderId(srcFolderId, MoveProductRequest(dstFolderId, listOf(productId))).subscribeOn(Schedulers.io())
    }

    override fun getFavoriteItemByFolderId(folderId: String, sortId: Int?, limit: Int, page: Int): Observable<UgcFavoriteItems> {
        return apiService.getUgcApi2()!!.getFavoriteItemByFolderId(folderId, sortId, limit, page).subscribeOn(Schedulers.io())
    }

    override fun getSortItems(): Observable<ArrayList<SortItem>> {
        // Passes the language code that PreferenceManager holds at call time.
        return apiService.getUgcApi2()!!.getSortItems(PreferenceManager.getInstance().languageCode)
    }

    override fun addToFolder(folderId: String, items: List<AddProductToWishlistRequest>): Observable<ResponseBody> {
        return apiService.getUgcApi2()!!.addProductsToWishList(folderId, items)
    }

    override fun getStatusNotifyMe(productIds: Array<Int>): Observable<ArrayList<NotifyListItem>> {
        return apiService.getSecureCheckoutWebsiteApi()!!.getStockNotification(productIds, null)
    }

    override fun addNotifyMe(productId: Int): Observable<ResponseBody> {
        // The zip code is looked up from the account's country code, and the country code is read
        // again for the last argument.
        return apiService.getSecureCheckoutApi()!!.postStockNotificationV1(
            productId,
            ZipCodeSyncHelper.getCCLZipCode(MelvoVanAccountManager.getCountryCode()),
            MelvoVanAccountManager.getCountryCode()
        )
    }

    override fun removeNotifyMe(productIds: ProductIds): Observable<ResponseBody> {
        return apiService.getSecureCheckoutApi()!!.deleteStockNotificationV1(productIds)
    }

    override fun getSearchBy(phrase: String, sortId: Int?): Observable<ArrayList<SearchResultItem>> {
        return apiService.getUgcApi2()!!.getSearchBy(phrase, sortId)
    }

    override fun updateFavoriteFolders(favoriteFolderRequest: FavoriteFolderIdsRequest): Observable<Response<PatchFolderResponse>> {
        return apiService.getUgcApi2()!!.updateFavoriteFolders(favoriteFolderRequest)
    }
}
