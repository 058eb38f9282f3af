/*
 * Loads wishlist folders and their favorite items through IWishListService and posts each outcome
 * as a SUCCESS or ERROR ViewData on a LiveData for that operation. Item listings share the
 * favoriteItems LiveData, and each response's token is stored in nextPage through
 * updateNextPageToken. getNextPage can only fetch once getFavoriteItemsById or an earlier page has
 * stored a usable token. Calls with a null required argument post nothing.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.product.wishlist.model.IWishListService
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

class WishListViewModel(val wishListService: IWishListService) : LifecycleViewModel() {

    val defaultFolderLiveData = MutableLiveData<ViewData<FavoriteItemHolder, Throwable>>()
    val customerFolderLiveData = MutableLiveData<ViewData<FavoriteItemHolder, Throwable>>()
    val deleteResultLiveData = MutableLiveData<ViewData<String, Throwable>>()
    val moveResultLiveData = MutableLiveData<ViewData<String, Throwable>>()
    val adddResultLiveData = MutableLiveData<ViewData<String, Throwable>>()
    /**
     * Ordinal of the sort expression used by the holder requests and getNextPage, while
     * getFavoriteItemsById takes its own sort id.
     */
    var sortBy = Constants.ProductSortExpressions.DateDESCName.ordinal
    private val initialPage = 1
    private val pageSize = 20

    /**
     * Page number to request next. It stays null until a response carries a token.
     */
    private var nextPage: Int? = null
    /**
     * Set while a getNextPage request is in flight so repeated calls start no duplicate request;
     * both callbacks clear it.
     */
    internal var isLoadingNextPage: Boolean = false

    /**
     * Each page replaces the previous value, so observers receive pages one at a time rather than
     * an accumulated list.
     */
    val favoriteItems = MutableLiveData<ViewData<UgcFavoriteItems, Throwable>>()

    /**
     * On success, posts the folder id instead of the service response.
     */
    fun deleteProductFromWishList(folderId: String?, list: List<Int>) {
        folderId?.run {
            wishListService.deleteProductsFromWishList(folderId, list)?.subscribe(
                { deleteResultLiveData.value = ViewData(ViewData.Status.SUCCESS, folderId) },
                { error -> deleteResultLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = error) })
        }
    }

    /**
     * For example, a token that parses to 3 makes the next getNextPage call request page 3, and a
     * null token clears nextPage so paging stops.
     */
    internal fun updateNextPageToken(token: String?) {
        nextPage = if (token == null) {
            null
        } else {
            NumberUtil.parseString2Int(token)
        }
    }

    /**
     * Runs only when all four arguments are non-null, and the service receives limit before page.
     * Its response seeds nextPage, but it neither checks nor sets isLoadingNextPage.
     */
    fun getFavoriteItemsById(folderId: String?, sortId: Int?, page: Int?, limit: Int?) {
        folderId?.let { fid ->
            sortId?.let { sort ->
                page?.let { startPage ->
                    limit?.let { size ->
                        wishListService.getFavoriteItemByFolderId(fid, sort, size, startPage)?.subscribe(
                            { items ->
                                updateNextPageToken(items.nextPageToken)
                                favoriteItems.value = ViewData(ViewData.Status.SUCCESS, items)
                            },
                            { error -> favoriteItems.value = ViewData(ViewData.Status.ERROR, errorBody = error) }
                        )
                    }
                }
            }
        }
    }


    /**
     * Always requests page 1 with 20 items in the current sortBy order.
     */
    fun getDefaultFavoriteItemHolder() {
        wishListService.getDefaultFavoriteItemHolder(sortBy, pageSize, initialPage)
            ?.subscribe(
                { holder -> defaultFolderLiveData.value = ViewData(ViewData.Status.SUCCESS, holder) },
                { error -> defaultFolderLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = error) }
            )
    }

    /**
     * Makes the same first-page request as the default holder for the given folder, and posts to
     * customerFolderLiveData.
     */
    fun getFavoriteItemHolderByFolderId(folderId: String?) {
        folderId?.run {
            wishListService.getFavoriteItemHolderByFolderId(folderId, sortBy, pageSize, initialPage)
                ?.subscribe(
                    { holder -> customerFolderLiveData.value = ViewData(ViewData.Status.SUCCESS, holder) },
                    { error -> customerFolderLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = error) }
                )
        }
    }

    fun moveProductToFolder(srcFolderId: String?, dstFolderId: String?, pidList: List<String>?) {
        if (srcFolderId != null && dstFolderId != null && pidList != null) {
            wishListService.moveProduct(srcFolderId, dstFolderId, pidList)?.subscribe(
                { moveResultLiveData.value = ViewData(ViewData.Status.SUCCESS, srcFolderId) },
                { error -> moveResultLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = error) })
        }
    }

    fun addProductToFolder(folderId: String?, pidList: List<String>?) {
        if (folderId != null && pidList != null) {
            // Converts each product id string to an Int with NumberUtil and wraps it in a request
            // whose first argument is true.
            wishListService.addProductsToWishList(folderId, pidList.map {
                AddProductToWishlistRequest(
                    true,
                    NumberUtil.parseString2Int(it)
                )
            }.toList()
            )
                ?.subscribe(
                    { adddResultLiveData.value = ViewData(ViewData.Status.SUCCESS, folderId) },
                    { error -> adddResultLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = error) }
                )
        }
    }

    /**
     * Fetches the page stored in nextPage with the current sortBy and page size 20, and posts to
     * favoriteItems just as getFavoriteItemsById does.
     */
    fun getNextPage(folderId: String?){
        if(isLoadingNextPage){
            return
        }
        // A missing or zero page token means there are no more pages
        if(nextPage == null || nextPage == 0) return
        if(folderId != null){
            isLoadingNextPage = true
            wishListService.getFavoriteItemByFolderId(folderId, sortBy,pageSize, nextPage ?: return)
                ?.subscribe(
                    { items ->
                        isLoadingNextPage = false
                        updateNextPageToken(items.nextPageToken)
                        favoriteItems.value = ViewData(ViewData.Status.SUCCESS, items)
                    },
                    { error ->
                        isLoadingNextPage = false
                        favoriteItems.value = ViewData(ViewData.Status.ERROR, errorBody = error)
                    })
        }
    }

}
