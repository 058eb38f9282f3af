/*
 * Backs a saved-items screen: it loads one folder's items page by page, searches and sorts them,
 * copies, moves or deletes products between folders, manages notify-me requests, and adds one item
 * or a whole folder to the cart. Each request goes through the injected list service and hands its
 * outcome to a separate handler object that receives this view model. Results reach the UI through
 * the LiveData fields, each wrapping data or an error in ViewData. The folder, sort and search
 * LiveData hold the current selection that the loading methods read. When parseData is given a
 * response, it refreshes the next-page token and folder total that getNextPage and the count
 * observers rely on.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import com.melvovan.mobile.service.prepay.ICartServiceForMyList
import io.reactivex.disposables.Disposable
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.mylist.model.ProductIds
import com.melvovan.mobile.content.mylist.model.mapToMyListItem
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.model.product.wishlist.UgcItem
import com.melvovan.mobile.service.prepay.AddToCartRequest
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import org.koin.java.KoinJavaComponent

/**
 * Both services are passed in, while the cart view model is looked up from Koin each time it is
 * needed.
 */
class MyListItemsViewModel(
    val myListItemsService: IMyListItemsService,
    val cartService: ICartServiceForMyList
) : LifecycleViewModel() {

    /**
     * Internal plain fields like this one let the handler classes in this module post to them,
     * while the matching getter below exposes only a read-only LiveData.
     */
    @JvmField
    internal val _favoriteItems: MutableLiveData<ViewData<List<MyListItem>, Throwable>> = MutableLiveData()
    @JvmField
    internal val _favoriteSearchItems: MutableLiveData<ViewData<List<MyListItem>, Throwable>> = MutableLiveData()
    @JvmField
    internal val _defaultFolderLiveData: MutableLiveData<ViewData<Folder, Throwable>> = MutableLiveData()
    /**
     * In this class, only parseData posts to it, sending 0 when the response is null.
     */
    private val _folderItemsCountLiveData: MutableLiveData<ViewData<Int, Throwable>> = MutableLiveData()
    @JvmField
    internal val _sortItemsLiveData: MutableLiveData<ViewData<ArrayList<SortItem>, Throwable>> = MutableLiveData()
    @JvmField
    internal val _addListEvent: MutableLiveData<ViewData<AddToCartSuccess, Throwable>> = MutableLiveData()
    @JvmField
    internal val _copyToFolderResponse: MutableLiveData<ViewData<Boolean, Throwable>> = MutableLiveData()
    @JvmField
    internal val _moveToFolderResponse: MutableLiveData<ViewData<Int, Throwable>> = MutableLiveData()
    @JvmField
    internal val _deleteFromFolderResponse: MutableLiveData<ViewData<Int, Throwable>> = MutableLiveData()
    @JvmField
    internal val _notifyMeTriggeredList: MutableLiveData<ViewData<List<NotifyMeUpdate>, Throwable>> = MutableLiveData()

    private var sortBy = Constants.ProductSortExpressions.DateDESCName.ordinal

    val folderItemsCountLiveData: LiveData<ViewData<Int, Throwable>> = _folderItemsCountLiveData
    val sortItemsLiveData: LiveData<ViewData<ArrayList<SortItem>, Throwable>> = _sortItemsLiveData
    val copyToFolderResponse: LiveData<ViewData<Boolean, Throwable>> = _copyToFolderResponse
    val moveToFolderResponse: LiveData<ViewData<Int, Throwable>> = _moveToFolderResponse
    val deleteFromFolderResponse: LiveData<ViewData<Int, Throwable>> = _deleteFromFolderResponse
    /**
     * Starts as a SortItem built from two nulls rather than null, whereas setDefaultFolder resets
     * it to null; either way no sort id reaches the service until one is chosen.
     */
    val sortByLiveData: MutableLiveData<SortItem?> = MutableLiveData<SortItem?>(SortItem(null, null))
    val searchByLiveData: MutableLiveData<String?> = MutableLiveData(null)
    val notifyMeTriggeredList: LiveData<ViewData<List<NotifyMeUpdate>, Throwable>> = _notifyMeTriggeredList
    val notifyMeLiveData: MutableLiveData<ViewData<MyListItem, Throwable>> = MutableLiveData()
    /**
     * Holds only the latest search subscription, so getSearchBy can cancel it before starting
     * another.
     */
    private var disposableSearch: Disposable? = null
    @JvmField
    internal var isLoadingNextPage = false
    /**
     * Starts at 0, which getNextPage treats as no further page, so paging requests nothing until
     * parseData has stored a token.
     */
    private var nextPage: Int? = 0
    /**
     * Pages are counted from 1, so page arithmetic here adds to this value.
     */
    private val initialPage: Int = 1
    @JvmField
    internal val pageSize: Int = 12
    /**
     * Used only as the item limit when fetching the default folder.
     */
    private val maxPageSize: Int = 50
    @JvmField
    internal val unknownId: Int = -1

    val favoriteItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteItems

    val favoriteSearchItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteSearchItems

    val defaultFolderLiveData: LiveData<ViewData<Folder, Throwable>>
        get() = _defaultFolderLiveData

    val addListEvent: LiveData<ViewData<AddToCartSuccess, Throwable>>
        get() = _addListEvent

    fun addItemToCart(item: MyListItem) {
        // An item without an id cannot be sent to the cart, so nothing is added.
        if (item.id == null) return
        // The cart view model supplies the shipping info, and the request adds quantity 1 of the
        // item's id, tagged with Module.MyList.
        KoinJavaComponent.get<ICartViewModel>(ICartViewModel::class.java).run {
            cartService.addToCart(
                getShippingInfo()!!,
                AddToCartRequest(listOf(AddUpdateRequest(item.id, 1))),
                Module.MyList
            )
                .compose(schedulersIO())
                .subscribe(
                    { `MyListItemsViewModel$addItemToCart$1`(this@MyListItemsViewModel).invoke(it) },
                    { `MyListItemsViewModel$addItemToCart$2`(this@MyListItemsViewModel).invoke(it) }
                )
        }
    }

    /**
     * Sort and search are queued for clearing before the folder is posted, so observers that react
     * to the new folder find neither a stale sort nor a stale query. A null folder is still posted
     * as SUCCESS, and the selection loaders then skip their request because they find no id.
     */
    fun setDefaultFolder(newFolder: Folder?) {
        sortByLiveData.postValue(null)
        searchByLiveData.postValue(null)
        _defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, newFolder))
    }

    /**
     * Any null argument means no request is made. Note that the service takes limit before page,
     * in the reverse order of this method's parameters.
     */
    fun getFavoriteItemsById(folderId: String?, page: Int?, limit: Int?) {
        if (folderId == null || page == null || limit == null) return
        myListItemsService.getFavoriteItemByFolderId(folderId, sortByLiveData.value?.id, limit, page)
            .subscribe({ FavoriteItemsSuccessHandler(this).invoke(it) }, { FavoriteItemsErrorHandler(this).invoke(it) })
    }

    /**
     * Always reloads from page 1 with 12 items, using the current folder and sort; with no folder
     * selected, nothing is requested.
     */
    fun getFavoriteItemsBySelection() {
        val defaultFolder = defaultFolderLiveData.value?.data?.id
        val sortBy = sortByLiveData.value?.id
        defaultFolder?.let {
            myListItemsService.getFavoriteItemByFolderId(it, sortBy, pageSize, initialPage)
                .subscribe(
                    { items -> `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`(this).invoke(items) },
                    { error -> `MyListItemsViewModel$getFavoriteItemsBySelection$1$2`(this).invoke(error) }
                )
        }
    }

    /**
     * The page is derived from the count: 25 gives 1 + 25 / 12 = 3, which at 12 per page holds
     * zero-based positions 24 to 35, while any count below 12 gives page 1.
     */
    fun getFavoriteItemsBySelectionAfterRemove(itemsCount: Int) {
        val defaultFolder = defaultFolderLiveData.value?.data?.id
        val sortBy = sortByLiveData.value?.id
        defaultFolder?.let { folderId ->
            // The page holding the item after the removed ones is reloaded.
            myListItemsService.getFavoriteItemByFolderId(folderId, sortBy, pageSize, initialPage + (itemsCount / pageSize))
                .subscribe(
                    { items -> `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`(this).invoke(items) },
                    { error -> `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2`(this).invoke(error) }
                )
        }
    }

    /**
     * The text is trimmed before the check, so a query of only spaces counts as blank.
     */
    fun getSearchBy() {
        val searchText = searchByLiveData.value?.trim()
        // A new search replaces any request still running.
        disposableSearch?.let {
            if (!it.isDisposed) it.dispose()
        }
        // Blank text starts no request, and the previous results stay posted.
        if (searchText.isNullOrEmpty()) return
        // The current sort id goes with the query, which is why setSortBy reruns the search.
        disposableSearch = myListItemsService.getSearchBy(searchText, sortByLiveData.value?.id)
            .compose(schedulersIO())
            .subscribe({ SearchResultsHandler(this).invoke(it) }, { SearchErrorHandler(this).invoke(it) })
    }

    fun getNextPage(folderId: String?) {
        // A token of 0 or null means there is no further page; the flag blocks a second call until
        // the one in flight has finished.
        if (isLoadingNextPage) return
        if (nextPage == null || nextPage == 0 || folderId == null) return
        // The flag is raised before the request is made, so any call arriving while the page loads
        // returns at once.
        isLoadingNextPage = true
        nextPage?.let { nextPageToken ->
            myListItemsService.getFavoriteItemByFolderId(folderId, sortByLiveData.value?.id, pageSize, nextPageToken)
                .subscribe({ NextPageSuccessHandler(this).invoke(it) }, { NextPageErrorHandler(this).invoke(it) })
        }
    }

    // Loads up to 10 pages of the folder and merges them into a single result
    fun getAllPages(folderId: String?): Observable<UgcFavoriteItems> =
        if (folderId.isNullOrBlank()) {
            // A blank folder id also ends here, even though the message mentions only null.
            Observable.error(IllegalArgumentException("folderId cannot be null"))
        } else {
            // The flag is shared by reference: scan writes it after merging each page, and
            // HasNextPageCheck receives the same object for the takeWhile placed ahead of scan.
            // Because scan has no seed, page 1 passes through unmerged and leaves the flag true.
            val needToLoadNext = Ref.BooleanRef().apply { element = true }
            val pageLoader = FavoriteItemsPageLoader(this, folderId)
            val hasNextPage = HasNextPageCheck(needToLoadNext)
            // Requests pages 1 to 10 one at a time in order, and takeLast(1) emits only the final
            // merged result. For example, if page 1 has 12 items and page 2 has 5 with a blank
            // token, the result holds 17 items plus page 2's token and total.
            Observable.range(initialPage, 10)
                .concatMap { pageLoader.invoke(it) }
                .takeWhile { hasNextPage.invoke(it) }
                .scan { acc: UgcFavoriteItems, curr: UgcFavoriteItems ->
                    needToLoadNext.element = !curr.nextPageToken.isNullOrBlank()
                    // Items accumulate in page order, while the token and total always come from
                    // the latest page.
                    UgcFavoriteItems(acc.items.orEmpty() + curr.items.orEmpty(), curr.nextPageToken, curr.totalCount)
                }
                .takeLast(1)
        }

    /**
     * Each call overwrites the next-page token and the folder total. A null response gives a total
     * of 0 and no items.
     */
    internal fun parseData(ugcFavoriteItems: UgcFavoriteItems?): List<MyListItem>? {
        updateNextPageToken(ugcFavoriteItems?.nextPageToken)
        _folderItemsCountLiveData.postValue(ViewData(ViewData.Status.SUCCESS, ugcFavoriteItems?.totalCount ?: 0))
        // Null entries and items whose mapping gives null are dropped. The ids of out-of-stock or
        // discontinued items go to getStatusNotifyMe, which makes no request for an empty array.
        return ugcFavoriteItems?.items?.filterNotNull()
            ?.mapNotNull { it.mapToMyListItem() }
            ?.also { items ->
                // Only out-of-stock or discontinued items need their notify-me status.
                items.filter { item -> item.outOfStock == true || item.discontinued }
                    .mapNotNull { it.id }
                    .also { productIds -> getStatusNotifyMe(productIds.toTypedArray()) }
            }
    }

    private fun updateNextPageToken(token: String?) {
        // A null token sets nextPage to null, which stops getNextPage; any other token is
        // converted by NumberUtil.parseString2Int.
        nextPage = token?.let { NumberUtil.parseString2Int(token) }
    }

    fun getDefaultFolder() {
        // Loads page 1 with up to 50 items, a larger limit than the 12 used for folder pages.
        myListItemsService.getDefaultFavoriteItemHolderNew(maxPageSize, initialPage)
            .compose(schedulersIO())
            .subscribe({ DefaultFolderSuccessHandler(this).invoke(it) }, { DefaultFolderErrorHandler(this).invoke(it) })
    }

    fun getSortItems() {
        // The sort options arrive on the IO scheduler and are handed to a handler object, which
        // receives this view model.
        myListItemsService.getSortItems()
            .compose(schedulersIO())
            .subscribe(
                { `MyListItemsViewModel$getSortItems$1`(this).invoke(it) },
                { `MyListItemsViewModel$getSortItems$2`(this).invoke(it) }
            )
    }

    fun setSortBy(sortItem: SortItem?) {
        // Set synchronously so the search below reads the new sort value.
        sortByLiveData.value = sortItem
        // Posts the current folder again, unchanged, so its observers reload with the new sort.
        _defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, _defaultFolderLiveData.value?.data))
        // Refresh the results when a search query is active
        if (!searchByLiveData.value.isNullOrEmpty()) {
            getSearchBy()
        }
    }

    /**
     * Any error from getAllPages, including a missing folder id, goes to the error handler, and no
     * cart request is made.
     */
    fun addListToCart(folderId: String?) {
        // All pages of the folder are gathered before the cart request is made.
        getAllPages(folderId)
            .compose(schedulersIO())
            .subscribe({ AddListToCart1(this).invoke(it) }, { AddListToCart2(this).invoke(it) })
    }

    /**
     * Reloads the cart, so the badge and count reflect the added items.
     */
    internal fun getMiniCart() {
        KoinJavaComponent.get<ICartViewModel>(ICartViewModel::class.java).loadData()
    }

    /**
     * Because entryPoint follows a vararg, callers must pass it by name. The bundles are copied
     * into a new array for the analytics factory.
     */
    internal fun trackAddToCartEvent(vararg items: Bundle?, entryPoint: String?) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART)
                .withBundle(AnalyticsBundleFactory.createAddToCartEventParam(entryPoint, arrayOf(*items)))
                .build()
        )
    }

    internal fun trackUgcItemAddToAFCartEvent(items: List<UgcItem?>?) {
        // Any exception thrown while building or logging the event is passed to
        // HandleExceptionUtils instead of reaching the caller.
        try {
            // Each product is recorded with the quantity string "1".
            val productList: MutableList<ProductModel> = ArrayList()
            // Null entries and entries without productInfo are skipped.
            items?.filterNotNull()?.forEach {
                it.productInfo?.apply {
                    productList.add(
                        ProductModel(
                            productId.toString(),
                            partNumber,
                            displayName,
                            discountPrice?.toString(),
                            productImageUrl,
                            "1",
                            ""
                        )
                    )
                }
            }
            // A single event covers the whole list and is logged even when no product had
            // productInfo.
            AnalyticsUtil.getInstance().logEvent(AppsflyerProvider.getAfAddToCartEvent(productList))
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("trackUgcItemAddToAFCartEvent", exception)
        }
    }

    /**
     * With a null folder or product id, nothing is requested and no response is posted.
     */
    fun copyProductToFolder(folderId: String?, productId: Int?) {
        if (folderId == null || productId == null) return
        myListItemsService.addToFolder(folderId, AddProductToWishlistRequest(productId = productId))
            .compose(schedulersIO())
            .subscribe({ CopyToFolderSuccessCallback(this).invoke(it) }, { CopyToFolderErrorCallback(this).invoke(it) })
    }

    /**
     * The product id is passed on to the success handler, since the service result alone may not
     * say which product moved.
     */
    fun moveProductToFolder(srcFolderId: String?, destFolderId: String?, productId: Int?) {
        if (srcFolderId == null || destFolderId == null || productId == null) return
        myListItemsService.moveProduct(srcFolderId, destFolderId, productId)
            .compose(schedulersIO())
            .subscribe(
                { `MyListItemsViewModel$moveProductToFolder$1`(this, productId).invoke(it) },
                { `MyListItemsViewModel$moveProductToFolder$2`(this).invoke(it) }
            )
    }

    /**
     * The folder and product ids go to the success handler together with the response.
     */
    fun deleteProductFromFolder(folderId: String?, productId: Int?) {
        if (folderId == null || productId == null) return
        myListItemsService.deleteFromFavorites(folderId, productId)
            .compose(schedulersIO())
            .subscribe(
                { DeleteFromFolderSuccessHandler(folderId, this, productId).invoke(it) },
                { DeleteFromFolderErrorHandler(this).invoke(it) }
            )
    }

    /**
     * Called from parseData with the ids that need a status; a null or empty array means no
     * request is made.
     */
    internal fun getStatusNotifyMe(productIds: Array<Int>?) {
        if (productIds == null || productIds.isEmpty()) return
        myListItemsService.getStatusNotifyMe(productIds)
            .compose(schedulersIO())
            .subscribe(
                { `MyListItemsViewModel$getStatusNotifyMe$1`(this).invoke(it) },
                { `MyListItemsViewModel$getStatusNotifyMe$2`(this).invoke(it) }
            )
    }

    /**
     * A null id means no request; otherwise the id goes to the success callback.
     */
    fun addNotifyMe(productId: Int?) {
        productId?.let {
            myListItemsService.addNotifyMe(it)
                .compose(schedulersIO())
                .subscribe({ body -> NotifyMeSuccessCallback(this, productId).invoke(body) }, { error -> NotifyMeErrorCallback(this).invoke(error) })
        }
    }

    /**
     * The single id is wrapped in a one-element ProductIds list, since this service call takes a
     * list.
     */
    fun removeNotifyMe(productId: Int?) {
        productId?.let {
            myListItemsService.removeNotifyMe(ProductIds(listOf(it)))
                .compose(schedulersIO())
                .subscribe(
                    { body -> `MyListItemsViewModel$removeNotifyMe$1$1`(this, productId).invoke(body) },
                    { error -> `MyListItemsViewModel$removeNotifyMe$1$2`(this).invoke(error) }
                )
        }
    }
}
