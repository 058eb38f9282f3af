/*
 * Runs the wishlist screen's calls to the wishlist service and publishes each result as a ViewData
 * success or error on one of several LiveData fields. Item lists go to favoriteItems:
 * getFavoriteItemsById replaces it, while getNextPage appends the next page to the items already
 * held. Delete, move and add each reload page 1 of the affected folder after a success, using the
 * current sortBy and a page size of 20. nextPage and isLoadingNextPage are the paging state:
 * nextPage starts null and only updateNextPageToken sets it, so getNextPage does nothing until a
 * token has been stored.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.service.model.product.wishlist.UgcItem
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import com.melvovan.mobile.content.wishlist.model.IWishListService
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems

class WishListViewModel(val wishListService: IWishListService) : LifecycleViewModel() {
    val favoriteItems = MutableLiveData<ViewData<UgcFavoriteItems, Throwable>>()
    val defaultFolderLiveData = MutableLiveData<ViewData<FavoriteItemHolder, Throwable>>()
    val customerFolderLiveData = MutableLiveData<ViewData<FavoriteItemHolder, Throwable>>()
    val deleteResultLiveData = MutableLiveData<ViewData<String, Throwable>>()
    val moveResultLiveData = MutableLiveData<ViewData<String, Throwable>>()
    val adddResultLiveData = MutableLiveData<ViewData<String, Throwable>>()
    /**
     * Holds the ordinal of DateDESCName by default and is the sort id sent with every request
     * here, except when getFavoriteItemsById is given another sortId.
     */
    var sortBy: Int = Constants.ProductSortExpressions.DateDESCName.ordinal
    /**
     * getNextPage treats null and 0 the same way, as "no further page".
     */
    private var nextPage: Int? = null
    /**
     * Set while a next-page request is running so that repeated calls do not start a second one,
     * and cleared in both the success and the error callback.
     */
    internal var isLoadingNextPage: Boolean = false
    private val initialPage: Int = 1
    private val pageSize: Int = 20


    /**
     * Does nothing when folderId is null. On success it reloads page 1 of the same folder, which
     * replaces any pages that getNextPage had appended.
     */
    fun deleteProductFromWishList(folderId: String?, list: List<Int>) {
        folderId?.let {
            wishListService.deleteProductsFromWishList(folderId, list)
                .subscribe(
                    {
                        deleteResultLiveData.value =
                            ViewData(ViewData.Status.SUCCESS, Constants.UGCMessageTypes.Success.name)
                        getFavoriteItemsById(
                            folderId, sortBy, initialPage, pageSize
                        )
                    },
                    {
                        deleteResultLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    })
        }

    }

    /**
     * If parseString2Int yields 0 or null for the token, getNextPage stops asking for further
     * pages.
     */
    internal fun updateNextPageToken(newToken: String?) {
        nextPage = if (newToken != null) {
            NumberUtil.parseString2Int(newToken)
        } else {
            null
        }
    }

    fun getNextPage(folderId: String?) {
        // Example: with nextPage 3, no request running and a folderId given, the flag is set and
        // page 3 is requested with 20 items. With nextPage null or 0, or a request already
        // running, the method returns at once.
        if (!isLoadingNextPage && nextPage != null && nextPage != 0) {
            folderId?.let {
                isLoadingNextPage = true
                nextPage?.let { nextPageToken ->
                    wishListService.getFavoriteItemByFolderId(folderId, sortBy, pageSize, nextPageToken)
                        .subscribe(
                            { wishlistViewData ->
                                val allFavoriteItems = mutableListOf<UgcItem>().apply {
                                    // The items already shown are copied first and the new page is
                                    // appended after them, so earlier pages keep their order at
                                    // the top.
                                    favoriteItems.value?.data?.items?.let { addAll(it) }
                                    wishlistViewData.items?.let { addAll(it) }
                                }
                                favoriteItems.postValue(
                                    ViewData(ViewData.Status.SUCCESS,
                                        UgcFavoriteItems(
                                            allFavoriteItems
                                        )
                                    )
                                )
                                // Stores the token from this response so that the following call
                                // asks for the page after it; a missing token ends paging.
                                updateNextPageToken(wishlistViewData.nextPageToken)
                                isLoadingNextPage = false
                            },
                            {
                                // The error value keeps the items already shown, and the list is
                                // then reloaded from page 1.
                                favoriteItems.postValue(
                                    ViewData(
                                        ViewData.Status.ERROR,
                                        data = UgcFavoriteItems(favoriteItems.value?.data?.items),
                                        errorBody = it
                                    )
                                )
                                getFavoriteItemsById( folderId, sortBy, initialPage, pageSize)
                                // The reload does not change nextPage, so the next getNextPage
                                // asks for the same page that just failed.
                                isLoadingNextPage = false

                            }
                        )
                }
            }
        }
    }

    fun getFavoriteItemsById(
        folderId: String?,
        sortId: Int?,
        page: Int?,
        limit: Int?
    ) {

        // Any null argument makes the call a no-op and no LiveData is updated. A success replaces
        // favoriteItems with the response as it stands and leaves nextPage untouched.
        if (folderId != null && sortId != null && page != null && limit != null) {

            wishListService.getFavoriteItemByFolderId(folderId, sortId, limit, page)
                .subscribe(
                    { wishListData ->
                        favoriteItems.value = ViewData(ViewData.Status.SUCCESS, wishListData)
                    },
                    {
                        favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                data = UgcFavoriteItems(favoriteItems.value?.data?.items),
                                errorBody = it
                            )
                        )
                    }
                )
        }
    }

    /**
     * Always asks for page 1 of the default folder with the current sortBy and 20 items. The
     * result goes to defaultFolderLiveData, not to favoriteItems.
     */
    fun getDefaultFavoriteItemHolder() {
        wishListService.getDefaultFavoriteItemHolder(sortBy, pageSize, initialPage).subscribe(
            {
                defaultFolderLiveData.value = ViewData(ViewData.Status.SUCCESS, it)
            },
            {
                defaultFolderLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
            }
        )
    }

    /**
     * Works like the default-folder load but for a given folder. It is skipped when folderId is
     * null, and its result goes to customerFolderLiveData.
     */
    fun getFavoriteItemHolderByFolderId(folderId: String?) {
        folderId?.let {
            wishListService.getFavoriteItemHolderByFolderId(folderId, sortBy, pageSize, initialPage).subscribe(
                {
                    customerFolderLiveData.value = ViewData(ViewData.Status.SUCCESS, it)
                },
                {
                    customerFolderLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                }
            )
        }
    }

    /**
     * Needs all three arguments. After a successful move it reloads page 1 of the source folder,
     * where the moved products used to be.
     */
    fun moveProductToFolder(srcFolderId: String?, dstFolderId: String?, pidList: List<String>?) {
        if (srcFolderId != null && dstFolderId != null && pidList != null) {
            wishListService.moveProduct(srcFolderId, dstFolderId, pidList)
                .subscribe(
                    {
                        moveResultLiveData.value = ViewData(ViewData.Status.SUCCESS, Constants.UGCMessageTypes.Success.name)
                        getFavoriteItemsById( srcFolderId, sortBy, initialPage, pageSize)
                    },
                    {
                        moveResultLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    }
                )
        }
    }

    fun addProductToFolder(folderId: String?, pidList: List<String>?) {
        if (folderId != null && pidList != null) {
            // Each id string becomes one request with out-of-stock notification on. For example,
            // ["12","7"] gives two requests with productId 12 and productId 7.
            val listProductId = pidList.map {
                (AddProductToWishlistRequest(
                    outOfStockNotification = true,
                    productId = NumberUtil.parseString2Int(it)
                ))
            }.toList()

            wishListService.addProductsToWishList(folderId, listProductId)
                .subscribe(
                    {
                        // A success sets nothing on adddResultLiveData; it shows only through the
                        // reloaded favoriteItems.
                        getFavoriteItemsById(folderId, sortBy, initialPage, pageSize)
                    },
                    {
                        // Add failures are reported on the add result LiveData.
                        adddResultLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    }

                )
        }
    }

}
