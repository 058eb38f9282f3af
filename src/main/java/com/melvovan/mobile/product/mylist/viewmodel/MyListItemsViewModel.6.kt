/*
 * Loads a folder's favorite items page by page through IMyListItemsService and posts each page's
 * product list to _itemsLiveData. Every request passes the current sort id from sortByLiveData,
 * and every successful response stores its next page number in nextPage, which getNextPage checks
 * before asking for more. isLoadingNextPage keeps getNextPage from starting a second request while
 * one is running, and failures go to handleError with the FavoriteItemsByIdEndpoint tag.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService

class MyListItemsViewModel(
    private val myListItemsService: IMyListItemsService,
) : LifecycleViewModel() {
    /**
     * Page index sent for a fresh load, so request page numbers count from zero.
     */
    private val initialPage = 0

    /**
     * Set only by getNextPage. It is cleared on error, but on success only when the response
     * carries a product list.
     */
    @JvmField
    var isLoadingNextPage: Boolean = false
    /**
     * Stays null until a response arrives; getNextPage treats both null and 0 as having no further
     * page.
     */
    private var nextPage: Int? = null
    private val sortByLiveData = MutableLiveData<SortItem>()

    @JvmField
    val pageSize: Int = BuildConfig.DEFAULT_PAGE_SIZE.toInt()

    fun getFavoriteItemsBySelection() {
        // The sort id is read before the folder id is checked.
        val folderId = getDefaultFolderLiveData().value?.data?.id
        val sortId = sortByLiveData.value?.id
        // Without a loaded default folder no request is made and the loading state is left
        // unchanged.
        folderId?.let {
            myListItemsService.getFavoriteItemByFolderId(
                it,
                sortId, pageSize, initialPage
            ).subscribe(
                { response ->
                    // Update adapter with raw data
                    response?.products?.toList()?.let { items ->
                        _itemsLiveData.postValue(items)
                    }
                    nextPage = response?.getNextPage()
                    setLoadingState(LoadingState.LoadingFinished)
                }) { throwable ->
                handleError(throwable, FavoriteItemsByIdEndpoint.TAG)
            }
        }
    }

    fun getFavoriteItemsById(folderId: String?, pageNumber: Int?, pageSize: Int?) {
        // If any argument is null, nothing is requested.
        if (folderId != null && pageNumber != null && pageSize != null) {
            myListItemsService.getFavoriteItemByFolderId(
                folderId = folderId,
                sortId = sortByLiveData.value?.id,
                pageSize = pageSize,
                pageNumber = pageNumber
            )
                .subscribe({ response ->
                    // Update adapter with raw data
                    response?.products?.toList()?.let { arrayListOf ->
                        _itemsLiveData.postValue(arrayListOf)
                    }
                    nextPage = response?.getNextPage()
                    setLoadingState(LoadingState.LoadingFinished)
                }, { throwable ->
                    handleError(throwable, FavoriteItemsByIdEndpoint.TAG)
                })
        }
    }

    fun getFavoriteItemsBySelectionAfterRemove(itemsCount: Int) {
        // The sort id is read before the folder id is checked.
        val folderId = getDefaultFolderLiveData().value?.data?.id
        val sortId = sortByLiveData.value?.id
        folderId?.let {
            myListItemsService.getFavoriteItemByFolderId(
                it,
                sortId, pageSize, initialPage + itemsCount / pageSize
            ).subscribe(
                { response ->
                    nextPage = response?.nextPage
                    response?.products?.toList()
                        ?.let { items -> _itemsLiveData.postValue(items) }
                }) { throwable ->
                handleError(
                    throwable, FavoriteItemsByIdEndpoint.TAG
                )
            }
        }
    }

    fun getNextPage(folderId: String?) {
        // Skips when a load is running, no next page is known, or no folder is given.
        if (!isLoadingNextPage && nextPage != null && nextPage != 0 && folderId != null) {
            isLoadingNextPage = true
            // The lambda parameter shadows the field, so the response handler writes the field
            // through this.nextPage.
            nextPage?.let { nextPage ->
                myListItemsService.getFavoriteItemByFolderId(
                    folderId,
                    sortByLiveData.value?.id, pageSize, nextPage
                ).subscribe(
                    { response ->
                        // Update adapter with raw data
                        this.nextPage = response?.getNextPage()
                        response?.products?.toList()?.let {
                            _itemsLiveData.postValue(it)
                            isLoadingNextPage = false
                        }
                    }) { throwable ->
                    handleError(
                        throwable,
                        FavoriteItemsByIdEndpoint.TAG
                    )
                        isLoadingNextPage = false
                }

            }
        }
    }
}
