/*
 * Wraps the network ApiService behind IMyListItemsService, turning each list operation into a
 * single Observable request. Folder, item, move, search and sort calls go to ugcApi2, while
 * stock-notification calls go to secureCheckoutWebsiteApi. The class keeps no state of its own,
 * and each method builds its request when called and returns the stream unsubscribed. Some methods
 * move the request onto Schedulers.io(), and the others leave the thread to the subscriber.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.MoveProductRequest
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class MyListItemsService(private val apiService: ApiService) : IMyListItemsService {

    /**
     * Requests one page of folders ordered by posted date and reduces it to a single folder: items
     * [A, B] where only B has isDefault true yield B, items [A, B] with no default yield A, and a
     * null or empty list yields a new UgcFavoriteFolder.
     */
    override fun getDefaultFavoriteItemHolderNew(
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteFolder> =
        apiService.ugcApi2
            .getFolders(
                orderBy = MyListActionsViewModel.OrderEnum.PostedDate.index,
                limit = limit,
                page = page,
                totalQuantity = -1
            )
            .map { response ->
                // Default folder, else the first folder, else an empty folder
                response.items?.firstOrNull { it?.isDefault == true } ?: response.items?.firstOrNull()
                ?: UgcFavoriteFolder()
            }
            .subscribeOn(Schedulers.io())


    /**
     * Removes one product from folder favoriteId by sending it as a one-element list.
     */
    override fun deleteFromFavorites(favoriteId: String, productId: Int): Observable<ResponseBody> =
        apiService.ugcApi2
            .deleteProductsFromWishList(favoriteId, listOf(productId))
            .subscribeOn(Schedulers.io())

    override fun addToFolder(folderId: String, item: AddProductToWishlistRequest): Observable<ResponseBody> =
        apiService.ugcApi2.addProductsToWishList(folderId, listOf(item))

    override fun getFavoriteItemByFolderId(
        folderId: String,
        sortId: Int?,
        limit: Int,
        page: Int
    ): Observable<UgcFavoriteItems> =
        apiService.ugcApi2
            .getFavoriteItemByFolderId(
                folderId,
                sortId,
                limit,
                page
            )
            .subscribeOn(Schedulers.io())

    /**
     * The source folder is passed as its own argument, while the destination and product travel
     * inside MoveProductRequest, so one call moves exactly one product.
     */
    override fun moveProduct(
        srcFolderId: String,
        dstFolderId: String,
        productId: Int
    ): Observable<ResponseBody> =
        apiService
            .ugcApi2
            .moveProductsByFolderId(
                srcFolderId, MoveProductRequest(
                    dstFolderId,
                    listOf(productId)
                )
            )
            .subscribeOn(Schedulers.io())

    override fun getSearchBy(
        phrase: String,
        sortId: Int?
    ): Observable<ArrayList<SearchResultItem>> =
        apiService
            .ugcApi2
            .getSearchBy(phrase, sortId)

    override fun getStatusNotifyMe(
        productIds: Array<Int>
    ): Observable<ArrayList<NotifyListItem>> =
        apiService
            .secureCheckoutWebsiteApi
            .getStockNotification(productIds)

    override fun addNotifyMe(
        productId: Int
    ): Observable<ResponseBody> =
        apiService
            .secureCheckoutWebsiteApi
            .postStockNotification(productId)

    override fun removeNotifyMe(
        productIds: ProductIds
    ): Observable<ResponseBody> =
        apiService
            .secureCheckoutWebsiteApi
            .deleteStockNotification(productIds)

    /**
     * The language code is read from PreferenceManager when this method is called, not when the
     * Observable is subscribed.
     */
    override fun getSortItems(): Observable<ArrayList<SortItem>> =
        apiService
            .ugcApi2
            .getSortItems(PreferenceManager.getInstance().languageCode)
}
