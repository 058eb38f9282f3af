/*
 * Loads favorite items for a folder through the injected service and publishes results to LiveData
 * as ViewData carrying a success or error status. getAllPages requests pages in order and reduces
 * them into one merged result emitted at the end. getDefaultFolder and getSortItems subscribe with
 * schedulersIO and post either the response or the error. parseData maps a response to MyListItem
 * values, posts the total count and records the next page number from the response token in
 * nextPage.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.mylist.model.mapToMyListItem
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.Observable

class MyListItemsViewModel(
    private val myListItemsService: IMyListItemsService
) : LifecycleViewModel() {

    /**
     * The first page is 1, and every request asks for at most 24 items.
     */
    private val initialPage: Int = 1
    private val maxPageSize: Int = 24
    /**
     * A null value means the last response carried no next-page token.
     */
    private var nextPage: Int? = initialPage

    /**
     * parseData posts the total count here, using 0 when the response or its count is null.
     */
    private val _folderItemsCountLiveData: MutableLiveData<ViewData<Int, Throwable>> = MutableLiveData<ViewData<Int, Throwable>>()

    /**
     * 获取folderId对应的全部数据,分页拉取加载。
     */
    fun getAllPages(folderId: String?): Observable<UgcFavoriteItems> =
        if (folderId == null || folderId.isBlank()) {
            // A null or blank id is returned as an error Observable rather than thrown, so the
            // subscriber receives it in onError.
            Observable.error(IllegalArgumentException("folderId cannot be null"))
        } else {
            var needToLoadNext = true
            var seedPage = 1
            // This requests pages 1 to 10, and concatMap keeps them in page order. Each step of
            // scan sets needToLoadNext from that page's token, and takeWhile checks the flag.
            var result = Observable.range(seedPage, 10)
                .concatMap {
                    myListItemsService.getFavoriteItemNew(folderId, maxPageSize, it)
                }
                .takeWhile {
                    needToLoadNext
                }
                .scan { results: UgcFavoriteItems, results2: UgcFavoriteItems ->
                    needToLoadNext = !results2.nextPageToken.isNullOrBlank()
                    //create new
                    UgcFavoriteItems().also { result ->
                        result.items?.addAll(results.items ?: emptyList())
                        // Each step builds a new object holding the previous merged items plus the
                        // new page, and takeLast keeps only the final merge.
                        result.items?.addAll(results2.items ?: emptyList())
                    }
                }
                .takeLast(1)

            result
        }

    private fun parseData(response: UgcFavoriteItems?): List<MyListItem>? {
        updateNextPageToken(response?.nextPageToken)
        _folderItemsCountLiveData.postValue(ViewData(ViewData.Status.SUCCESS, response?.totalCount ?: 0))
        updateNextPageToken(response?.nextPageToken)
        // Null entries are dropped before mapping, and a null response yields a null list.
        val dataList = response?.items?.filterNotNull()?.map { it.mapToMyListItem() }
        dataList?.let { items ->
            items.filter { it.outOfStock == true || it.discontinued } // 获取所有缺货商品状态
                .mapNotNull { it.id }
                .also {
                    // Only out-of-stock or discontinued items are passed, and items with a null id
                    // are skipped.
                    this@MyListItemsViewModel.getStatusNotifyMe(it.toTypedArray())
                }
        }
        return dataList
    }


    private fun updateNextPageToken(token: String?) {
        // For example, token "2" gives nextPage 2, and a null token gives null.
        nextPage = if (null == token) null else NumberUtil.parseString2Int(token)
    }

    fun getDefaultFolder() {
        fun loadDefaultFavoriteItemsSuccess(response: UgcFavoriteItems) {
            this@MyListItemsViewModel._listLiveData.value = ViewData(ViewData.Status.SUCCESS, response)
        }

        fun loadDefaultFavoriteItemError(error: Throwable) {
            this@MyListItemsViewModel._listLiveData.value = ViewData(ViewData.Status.ERROR, null, error)
        }
        // This always loads the first page with the fixed page size. A null error is ignored.
        myListItemsService.getDefaultFavoriteItemHolderNew(maxPageSize, initialPage)
            .compose(schedulersIO())
            .subscribe(
                { response: UgcFavoriteItems -> loadDefaultFavoriteItemsSuccess(response)
            }) { error: Throwable? -> error?.let { loadDefaultFavoriteItemError(it) } }
    }

    fun getSortItems() {
        myListItemsService.getSortItems()
            .compose(schedulersIO())
            .subscribe(
                { sortItems -> _sortItemsLiveData.value = ViewData(ViewData.Status.SUCCESS, sortItems) }) { error: Throwable? -> error?.let { _sortItemsLiveData.value = ViewData(ViewData.Status.ERROR, null, it) } }
    }

}
