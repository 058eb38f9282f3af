/*
 * Wraps the wish-list endpoints of apiService.ugcApi2 in RxJava Observables that subscribe on the
 * io scheduler, so network work runs off the calling thread. Item paging, moving, adding and
 * deleting pass almost straight through to the API. The two holder methods first obtain a folder,
 * then flatMap into a Function that zips that folder with one page of its items and merges both
 * into a FavoriteItemHolder. No state is kept besides the injected apiService.
 */
package com.melvovan.mobile.content.wishlist.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class WishListService(private val apiService: ApiService): IWishListService{
    override fun getFavoriteItemByFolderId(folderId: String, sortId: Int, limit: Int, page: Int)
            : Observable<UgcFavoriteItems> {
        // Repacks the response: items are copied into a mutable list (a null list stays null),
        // while nextPageToken and totalCount pass through unchanged.
        return apiService.ugcApi2.getFavoriteItemByFolderId(folderId, sortId, limit, page)
                .map { UgcFavoriteItems(it.items?.toMutableList(), it.nextPageToken, it.totalCount) }
                .subscribeOn(Schedulers.io())
    }

    override fun moveProduct(srcFolderId: String, dstFolderId: String, pidList: List<String>) : Observable<ResponseBody> {
        // Product ids arrive as strings and are converted with NumberUtil.parseString2Int before
        // sending. The request body carries only the destination folder; the source folder is
        // passed as a separate argument.
        val moveProductRequest = MoveProductRequest(dstFolderId, pidList.map {NumberUtil.parseString2Int(it)}.toList())
        return apiService.ugcApi2.moveProductsByFolderId(srcFolderId, moveProductRequest)
            .subscribeOn(Schedulers.io())
    }

    override fun getFavoriteItemHolderByFolderId(folderId: String, sortId: Int, limit: Int, page: Int)
            : Observable<FavoriteItemHolder> {
        // The folder itself is fetched first, and FavoriteFolderItems then loads its items.
        // sortId, limit and page affect only that items request, not the folder lookup.
        return apiService.ugcApi2.getFolderById(folderId)
                .subscribeOn(Schedulers.io())
                .flatMap(FavoriteFolderItems(this, sortId, limit, page))
    }

    override fun getDefaultFavoriteItemHolder(sortId: Int, limit: Int, page:Int) : Observable<FavoriteItemHolder> {
        // Folders are requested once, ordered by the PostedDate index, with the fixed arguments
        // 20, 1 and -1. Only folders in that single response can be picked as the default.
        return apiService.ugcApi2.getFolders(WishListFoldersViewModel.OrderEnum.PostedDate.index, 20, 1, -1)
                .subscribeOn(Schedulers.io())
                .flatMap { folders ->
                    DefaultFolderPicker.apply(folders)?.let { DefaultFolderItems(this, sortId, limit, page).apply(it) }
                            ?: Observable.empty<FavoriteItemHolder>()
                }
    }

    // Picks the folder flagged as default, otherwise the first folder
    private object DefaultFolderPicker: Function<UgcFavoriteFolders, UgcFavoriteFolder> {
        /**
         * Returns null when the folder list is null or empty, and the chain above then completes
         * without emitting a holder.
         */
        override fun apply(folders: UgcFavoriteFolders): UgcFavoriteFolder? {
            // Example: for [A(isDefault=false), B(isDefault=true)] this returns B. For [A(false),
            // C(isDefault=null)] it returns A, because null does not count as true. If no entry is
            // flagged and the first entry is null, null is returned.
            return folders.items?.firstOrNull {it?.isDefault==true}?:folders.items?.firstOrNull()
        }
    }

    /**
     * Turns the folder chosen by DefaultFolderPicker into a holder, keeping the caller's sort and
     * paging arguments for the items request.
     */
    private class DefaultFolderItems(private val service: WishListService,
                                     private val sortId: Int,
                                     private val limit: Int,
                                     private val page: Int)
            : Function<UgcFavoriteFolder, Observable<FavoriteItemHolder>> {
        override fun apply(favoriteFolder: UgcFavoriteFolder): Observable<FavoriteItemHolder> {
            // zip emits only after both sources emit. Observable.just supplies the folder exactly
            // once, so at most one holder comes out per folder even if the items source emits
            // more.
            return Observable.zip (Observable.just(favoriteFolder),
                    favoriteFolder.id?.let { service.getFavoriteItemByFolderId(it, sortId, limit, page) },
                    HolderZipper)
                    .subscribeOn(Schedulers.io())
        }

        private object HolderZipper: BiFunction<UgcFavoriteFolder, UgcFavoriteItems, FavoriteItemHolder> {
            override fun apply(folder: UgcFavoriteFolder, folderItems: UgcFavoriteItems): FavoriteItemHolder {
                // Folder fields come from folder and items, next page token and total count from
                // folderItems; a null shareType becomes 0 and the ninth argument is always an empty
                // string.
                return FavoriteItemHolder(folder.description, folder.id, folder.isDefault, folderItems.items, folder.legacyId,
                        folder.name, folder.postedDate, folder.shareType ?: 0, "", folderItems.nextPageToken, folderItems.totalCount)
            }
        }
    }

    /**
     * Repeats the zip logic of DefaultFolderItems for a folder fetched by id. Any change to how
     * holders are built has to be made in both classes, or the two paths will return differently
     * shaped holders.
     */
    private class FavoriteFolderItems(private val service: WishListService,
                                      private val sortId: Int,
                                      private val limit: Int,
                                      private val page: Int)
        : Function<UgcFavoriteFolder, Observable<FavoriteItemHolder>> {
        override fun apply(favoriteFolder: UgcFavoriteFolder): Observable<FavoriteItemHolder> {
            return Observable.zip (Observable.just(favoriteFolder),
                    favoriteFolder.id?.let {service.getFavoriteItemByFolderId(it, sortId, limit, page)},
                    HolderZipper)
                    .subscribeOn(Schedulers.io())
        }

        private object HolderZipper: BiFunction<UgcFavoriteFolder, UgcFavoriteItems, FavoriteItemHolder> {
            override fun apply(folder: UgcFavoriteFolder, folderItems: UgcFavoriteItems): FavoriteItemHolder {
                // Uses the same field mapping as the default-folder zipper, including shareType
                // defaulting to 0 and the empty ninth argument.
                return FavoriteItemHolder(folder.description, folder.id, folder.isDefault, folderItems.items, folder.legacyId,
                        folder.name, folder.postedDate, folder.shareType ?: 0, "", folderItems.nextPageToken, folderItems.totalCount)
            }
        }
    }

    /**
     * Takes int product ids and passes them unchanged, unlike moveProduct, which parses string ids
     * first.
     */
    override fun deleteProductsFromWishList(folderId: String, list: List<Int>)
            : Observable<ResponseBody> {
        return apiService.ugcApi2.deleteProductsFromWishList(folderId, list)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Request objects are forwarded as given. Callers receive the raw ResponseBody and must read
     * or close it themselves.
     */
    override fun addProductsToWishList(folderId: String, list: List<AddProductToWishlistRequest>)
            : Observable<ResponseBody> {
        return apiService.ugcApi2.addProductsToWishList(folderId, list)
                .subscribeOn(Schedulers.io())
    }

}
