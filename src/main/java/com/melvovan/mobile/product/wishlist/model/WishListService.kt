/*
 * Wraps the wish-list calls on apiService.ugcApiV2 as RxJava Observables that subscribe on the IO
 * scheduler. Each method catches an exception thrown while the stream is being built, reports it
 * to HandleExceptionUtils under the method's name and returns null, so callers must check for
 * null. The two holder methods fetch a folder first, then zip it with getFavoriteItemByFolderId
 * for that folder's id, so one FavoriteItemHolder combines the folder's fields with one page of
 * its items.
 */
package com.melvovan.mobile.product.wishlist.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.MoveProductRequest
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class WishListService(private val apiService: ApiService) : IWishListService{

    // 批量添加产品到心愿列表
    override fun addProductsToWishList(folderId: String, list: List<AddProductToWishlistRequest>): Observable<ResponseBody>? {
        // The try only guards building the Observable. Errors raised after subscription, such as
        // network failures, reach the subscriber as onError and never reach this catch.
        return try {
            apiService.ugcApiV2.addProductsToWishList(folderId, list).subscribeOn(Schedulers.io())
        }catch (e: Exception){
            HandleExceptionUtils.handleException("addProductsToWishList", e)
            null
        }
    }

    // 批量删除产品从心愿列表
    override fun deleteProductsFromWishList(folderId: String, list: List<Int>): Observable<ResponseBody>? {
        return try {
            apiService.ugcApiV2.deleteProductsFromWishList(folderId, list).subscribeOn(Schedulers.io())
        }catch (e: Exception){
            HandleExceptionUtils.handleException("deleteProductsFromWishList", e)
            null
        }
    }

    // 从WishList文件夹获取收藏项目
    override fun getFavoriteItemByFolderId(folderId: String, sortId: Int, limit: Int, page: Int): Observable<UgcFavoriteItems>? {
        return try {
            apiService.ugcApiV2.getFavoriteItemByFolderId(folderId, sortId, limit, page).subscribeOn(Schedulers.io())
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getFavoriteItemByFolderId", e)
            null
        }
    }

    // 获取指定WishList文件夹下产品数据
    override fun getFavoriteItemHolderByFolderId(folderId: String, sortId: Int, limit: Int, page: Int): Observable<FavoriteItemHolder>? {
        return try {
            // The item request depends on the folder's own id, so it can only start inside flatMap
            // once getFolderById has emitted.
            apiService.ugcApiV2.getFolderById(folderId)
                .subscribeOn(Schedulers.io())
                .flatMap { favoriteFolder ->
                    val favoriteFolderObservable = Observable.just(favoriteFolder)

                    // Zip emits once both sources have emitted, pairing the single folder with the
                    // requested page. shareType falls back to 0 when null, and the unnamed empty
                    // string fills the positional slot between shareType and nextPageToken.
                    Observable.zip(favoriteFolderObservable, favoriteFolder.id?.let { getFavoriteItemByFolderId(it, sortId, limit, page) }) { folder, items ->
                        FavoriteItemHolder(
                            folderDescription = folder.description,
                            folderId = folder.id,
                            isDefault = folder.isDefault,
                            pageData = items.items,
                            legacyId = folder.legacyId,
                            name = folder.name,
                            postDate = folder.postedDate,
                            shareType = folder.shareType ?: 0,
                            "",
                            nextPageToken = items.nextPageToken,
                            totalCount = items.totalCount
                        )
                    }.subscribeOn(Schedulers.io())
                }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getFavoriteItemHolderByFolderId", e)
            null
        }
    }

    // 移动指定产品到目标文件夹中
    override fun moveProduct(srcFolderId: String, dstFolderId: String, pidList: List<String>): Observable<ResponseBody>? {
        try {

            // Each id string is converted with NumberUtil.parseString2Int in list order, so the
            // request holds one entry per input id. An empty pidList sends an empty list.
            val products = pidList.map {
                NumberUtil.parseString2Int(it)
            }.toList()
            // The destination folder travels in the request body, and the source folder goes in
            // the call's path argument below.
            val moveProductRequest = MoveProductRequest(dstFolderId, products)

            return apiService.ugcApiV2.moveProductsByFolderId(srcFolderId, moveProductRequest).subscribeOn(Schedulers.io())
        }catch (e: Exception){
            HandleExceptionUtils.handleException("moveProduct", e)
            return null
        }
    }

    // 获取默认WishList文件夹下产品数据
    override fun getDefaultFavoriteItemHolder(
        sortId: Int,
        limit: Int,
        page: Int
    ): Observable<FavoriteItemHolder>? {
        try {
            // Lists the first 20 folders ordered by posted date on page 1. A default folder
            // outside these 20 is not found, and the first listed folder is used instead.
            return apiService.ugcApiV2.getFolders(WishListFoldersViewModel.OrderEnum.PostedDate.index, 20, 1, -1)
                .subscribeOn(Schedulers.io())
                .flatMap { favoriteFolders ->
                    Observable.fromIterable(listOfNotNull(favoriteFolders.items?.find { it?.isDefault == true } ?: favoriteFolders.items?.firstOrNull()))
                }
                .flatMap {favoriteFolder ->
                    val favoriteFolderObservable = Observable.just(favoriteFolder)
                    // This builds the same holder as getFavoriteItemHolderByFolderId. sortId,
                    // limit and page apply only to the item request, not to the folder lookup.
                    Observable.zip(favoriteFolderObservable, favoriteFolder.id?.let { getFavoriteItemByFolderId(it, sortId, limit, page) }) { folder, items ->
                        FavoriteItemHolder(
                            folderDescription = folder.description,
                            folderId = folder.id,
                            isDefault = folder.isDefault,
                            pageData = items.items,
                            legacyId = folder.legacyId,
                            name = folder.name,
                            postDate = folder.postedDate,
                            shareType = folder.shareType ?: 0,
                            "",
                            nextPageToken = items.nextPageToken,
                            totalCount = items.totalCount
                        )
                    }.subscribeOn(Schedulers.io())
                }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getDefaultFavoriteItemHolder", e)
            return null
        }
    }
}
