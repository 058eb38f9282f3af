/*
 * Manages a user's saved product folders: it loads a folder's items page by page, runs searches,
 * applies a sort order, copies, moves and deletes products between folders, adds one item or a
 * whole folder to the cart, and tracks back-in-stock alerts. Most actions call IMyListItemsService
 * or ICartService through RxJava and post a ViewData with SUCCESS, ERROR or LOADING to a
 * MutableLiveData that the screen observes through a LiveData getter. Shared state ties the calls
 * together: every folder fetch reads the current sort from sortByLiveData, the folder held in
 * _defaultFolderLiveData chooses which folder to reload, and nextPage with isLoadingNextPage
 * drives getNextPage. parseData is the common step for folder results and, as a side effect,
 * updates the item count, the next page number and the alert statuses.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.IMyListItemsService
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.mylist.model.mapToMyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.ProductIds
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import com.melvovan.mobile.service.model.product.wishlist.UgcItem
import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.model.AddToCartRequest
import com.melvovan.mobile.prepay.cart.model.AddUpdateRequest
import com.melvovan.mobile.prepay.cart.model.ICartService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Both services are injected, so tests can pass fakes, and every result reaches the UI only
 * through the LiveData fields below.
 */
class MyListItemsViewModel(
    val myListItemsService: IMyListItemsService,
    val cartService: ICartService
) : LifecycleViewModel() {
    /**
     * Set before a next-page request and cleared on both success and error, so repeated scroll
     * events cannot start overlapping page loads.
     */
    internal var isLoadingNextPage: Boolean = false
    /**
     * Page number parsed from the last response's nextPageToken; null or 0 makes getNextPage do
     * nothing.
     */
    private var nextPage: Int? = null

    /**
     * Holds the item list currently shown: first-page loads replace it and getNextPage appends to
     * it.
     */
    internal val _favoriteItems =
        MutableLiveData<ViewData<List<MyListItem>, Throwable>>()
    val favoriteItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteItems

    internal val _favoriteSearchItems =
        MutableLiveData<ViewData<List<MyListItem>, Throwable>>()
    val favoriteSearchItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteSearchItems

    internal val _defaultFolderLiveData =
        MutableLiveData<ViewData<Folder?, Throwable>>()
    val defaultFolderLiveData: LiveData<ViewData<Folder?, Throwable>>
        get() = _defaultFolderLiveData

    /**
     * Filled by parseData from the response totalCount, or 0 when the response is null.
     */
    private val _folderItemsCountLiveData =
        MutableLiveData<ViewData<Int, Throwable?>>()
    val folderItemsCountLiveData: LiveData<ViewData<Int, Throwable?>> =
        _folderItemsCountLiveData

    internal val _sortItemsLiveData =
        MutableLiveData<ViewData<ArrayList<SortItem>, Throwable?>>()
    var sortBy = Constants.ProductSortExpressions.DateDESCName.ordinal

    val sortItemsLiveData: LiveData<ViewData<ArrayList<SortItem>, Throwable?>> =
        _sortItemsLiveData

    internal val _addListEvent =
        MutableLiveData<ViewData<AddToCartSuccess, Throwable?>?>()

    val addListEvent: LiveData<ViewData<AddToCartSuccess, Throwable?>?>
        get() = _addListEvent

    internal val _copyToFolderResponse =
        MutableLiveData<ViewData<Boolean, Throwable?>?>()
    val copyToFolderResponse: LiveData<ViewData<Boolean, Throwable?>?> =
        _copyToFolderResponse

    internal val _moveToFolderResponse =
        MutableLiveData<ViewData<Int, Throwable?>>()
    val moveToFolderResponse: LiveData<ViewData<Int, Throwable?>> =
        _moveToFolderResponse

    internal val _deleteFromFolderResponse =
        MutableLiveData<ViewData<Int, Throwable?>>()
    val deleteFromFolderResponse: LiveData<ViewData<Int, Throwable?>> =
        _deleteFromFolderResponse

    /**
     * Starts as SortItem(null, null), so the first fetches send a null sort id, the same as after
     * setDefaultFolder posts null.
     */
    val sortByLiveData = MutableLiveData<SortItem?>(SortItem(null, null))
    val searchByLiveData = MutableLiveData<String?>(null)

    /**
     * Shared by the status lookup and by addNotifyMe and removeNotifyMe, so observers receive
     * either a full list or a single-item update.
     */
    internal val _notifyMeTriggeredList =
        MutableLiveData<ViewData<List<NotifyMeUpdate>, Throwable?>>()

    val notifyMeTriggeredList: LiveData<ViewData<List<NotifyMeUpdate>, Throwable?>> =
        _notifyMeTriggeredList

    /**
     * Pages are numbered from 1; getAllPages uses the same numbering.
     */
    private val initialPage = 1
    internal val pageSize = 12
    private val maxPageSize = 50
    internal val unknownId = -1

    /**
     * Kept so a newer search can dispose the running one, which stops an older response from
     * overwriting newer results.
     */
    var disposableSearch: Disposable? = null

    fun addItemToCart(item: MyListItem) {
        // Items without an id cannot be sent to the cart, so nothing is posted or tracked for
        // them.
        if (item.id == null) return
        cartService.addToCart(
            AddToCartRequest(listOf(AddUpdateRequest(item.id, 1))), Module.MyList
        )
            .compose(schedulersIO())
            .subscribe({
                // The cart's product quantity from the response goes into AddToCartSuccess; a null
                // cart gives a null quantity.
                _addListEvent.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        data = AddToCartSuccess(
                            it.cart?.prodQty,
                            0
                        )
                    )
                )
            }, {
                _addListEvent.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = it
                    )
                )
            })


        // Analytics runs right after the cart request is subscribed, without waiting for its
        // result, and any failure here is caught so it cannot reach the caller.
        runCatching {
            // Prefers the full product info carried by the raw UgcItem or SearchResultItem; when
            // the raw item is another type or has no productInfo, the item is built from the id,
            // name and price instead.
            val itemToTrack = when (val raw = item.rawItem){
                is UgcItem -> raw.productInfo?.let { productInfo ->
                    createAddToCartGA4Item(productInfo, quantity = 1)
                }
                is SearchResultItem -> raw.productInfo?.let { productInfo ->
                    createAddToCartGA4Item(productInfo, quantity = 1)
                }
                else -> null
            } ?: createAddToCartGA4Item(
                partNumber = item.id!!.toString(),
                productName = item.name,
                priceString = item.price,
                quantity = 1,
            )

            trackAddToCartEvent(
                items = arrayOf(itemToTrack),
                source = "wishlist single product"
            )
        }.onFailure { exception ->
            if (exception is Exception) {
                // Only Exception subclasses are reported; every Throwable, including Errors, is
                // still logged below.
                NonBusinessUtils.handleException(exception)
            }
            Utils.setLog(this::class.java.simpleName, "addItemToCart", exception.message)
        }

    }

    /**
     * Picking a folder resets sort and search to null before publishing the folder, so the next
     * fetch for that folder runs unsorted and unfiltered.
     */
    fun setDefaultFolder(newFolder: Folder) {
        sortByLiveData.postValue(null)
        searchByLiveData.postValue(null)
        _defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, newFolder))
    }

    /**
     * Returns with no request and no posted value when any argument is null.
     */
    fun getFavoriteItemsById(folderId: String?, page: Int?, limit: Int?) {
        if (folderId == null || page == null || limit == null) return
        val sortBy = sortByLiveData.value?.id
        myListItemsService.getFavoriteItemByFolderId(folderId, sortBy, limit, page)
            .subscribe(
                {
                    _favoriteItems.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            parseData(it)
                        )
                    )
                }, {
                    _favoriteItems.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = it
                        )
                    )
                }
            )
    }

    /**
     * Reloads the first page of the folder held in _defaultFolderLiveData with the current sort;
     * nothing happens until a folder has been set.
     */
    fun getFavoriteItemsBySelection() {
        val defaultFolder = defaultFolderLiveData.value?.data?.id
        val sortBy = sortByLiveData.value?.id

        defaultFolder?.let {
            myListItemsService.getFavoriteItemByFolderId(it, sortBy, pageSize, initialPage)
                .subscribe(
                    { ugcFavoriteItems ->
                        _favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                parseData(ugcFavoriteItems)
                            )
                        )
                    },
                    { throwable ->
                        _favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = throwable
                            )
                        )
                    }
                )
        }
    }

    /**
     * Fetches the page the given count falls on, using integer division: with pageSize 12, a count
     * of 25 asks for page 1 + 25 / 12 = 3, and a count of 11 asks for page 1.
     */
    fun getFavoriteItemsBySelectionAfterRemove(itemsCount: Int) {
        val defaultFolder = defaultFolderLiveData.value?.data?.id
        val sortBy = sortByLiveData.value?.id

        defaultFolder?.let { folderId ->
            myListItemsService.getFavoriteItemByFolderId(
                folderId,
                sortBy,
                pageSize,
                initialPage + (itemsCount / pageSize)
            )
                .subscribe(
                    { ugcFavoriteItems ->
                        _favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                parseData(ugcFavoriteItems)
                            )
                        )
                    },
                    { throwable ->
                        _favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                errorBody = throwable
                            )
                        )
                    }
                )
        }
    }

    /**
     * A call always disposes the previous search first, so a blank or whitespace-only query
     * cancels a running search without posting anything.
     */
    fun getSearchBy() {
        val searchText = searchByLiveData.value?.trim()
        disposableSearch?.let {
            if (!it.isDisposed) it.dispose()
        }
        if (!searchText.isNullOrEmpty()) {
            val sortBy = sortByLiveData.value?.id
            disposableSearch = myListItemsService.getSearchBy(searchText, sortBy)
                .compose(schedulersIO())
                .subscribe({
                    // Results that mapToMyListItem turns into null are dropped from the list.
                    _favoriteSearchItems.postValue(ViewData(ViewData.Status.SUCCESS, it.mapNotNull { item -> item.mapToMyListItem() }))
                }, {
                    _favoriteSearchItems.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = it
                        )
                    )
                })
        }
    }

    /**
     * Exits when a page load is running, when no next page is known, or when nextPage is 0.
     */
    fun getNextPage(folderId: String?) {
        if (isLoadingNextPage) return
        if (nextPage == null || nextPage == 0 || folderId == null) return
        isLoadingNextPage = true

        nextPage?.let { nextPageToken ->
            val sortBy = sortByLiveData.value?.id
            myListItemsService.getFavoriteItemByFolderId(folderId, sortBy, pageSize, nextPageToken)
                .subscribe(
                    {
                        // The new page is appended only when _favoriteItems already holds a value;
                        // when it is null the response is ignored, though the loading flag is
                        // still cleared.
                        _favoriteItems.value?.let { favoriteItemsViewData ->
                            val favoriteItems = parseData(it)
                            val newValue =
                                mutableListOf<MyListItem>().apply {
                                    // The newly fetched page is added after the items already
                                    // shown, so with 12 on screen and 12 fetched, the old 12 come
                                    // first and the new 12 follow.
                                    addAll(favoriteItemsViewData.data ?: mutableListOf())
                                    addAll(favoriteItems ?: mutableListOf())
                                }
                            _favoriteItems.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS,
                                    newValue
                                )
                            )
                        }
                        // Cleared after the post, so a further call can start the following page.
                        isLoadingNextPage = false
                    },
                    {
                        isLoadingNextPage = false
                        _favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.ERROR, errorBody = it
                            )
                        )
                    }
                )
        }
    }

    // Loads up to 10 pages of the folder and merges them into a single result
    fun getAllPages(folderId: String?) : Observable<UgcFavoriteItems> = if (folderId.isNullOrBlank()) Observable.error(IllegalArgumentException("folderId cannot be null")) else {
        var hasMorePages = true
        // concatMap subscribes to one page request at a time in page order, so results arrive in
        // order and takeWhile can stop the chain before later pages are requested.
        Observable.range(1, 10)
            .concatMap {
                myListItemsService.getFavoriteItemByFolderId(
                    folderId,
                    sortId = sortByLiveData.value?.id,
                    limit = pageSize,
                    page = it
                )
            }
            .takeWhile {
                // Reads the flag set in the scan below, so each arriving page is checked against
                // the token of the page merged before it.
                hasMorePages
            }
            .scan { acc: UgcFavoriteItems, curr: UgcFavoriteItems ->
                hasMorePages = curr.nextPageToken != null
                // Items are concatenated in page order while the token and totalCount come from
                // the newest page; for pages of 12 and 5 items the result holds 17 items.
                UgcFavoriteItems((acc.items.orEmpty() + curr.items.orEmpty()).toMutableList(), curr.nextPageToken, curr.totalCount)
            }
            .takeLast(1)
    }

    /**
     * Besides mapping the items, this posts the total count, stores the next page number and
     * starts a notify-me status lookup, so each folder load triggers all of these.
     */
    internal fun parseData(ugcFavoriteItems: UgcFavoriteItems?): List<MyListItem>? {
        updateNextPageToken(ugcFavoriteItems?.nextPageToken)

        _folderItemsCountLiveData.postValue(
            ViewData(
                ViewData.Status.SUCCESS,
                ugcFavoriteItems?.totalCount ?: 0
            )
        )
        updateNextPageToken(ugcFavoriteItems?.nextPageToken)

        // Null entries and items that fail mapping are dropped before the out-of-stock scan.
        return ugcFavoriteItems?.items?.filterNotNull()
            ?.mapNotNull {
                it.mapToMyListItem()
            }?.also { items ->
                items.filter { item ->
                    item.outOfStock == true || item.discontinued
                }.mapNotNull {
                    it.id
                }.also {productIds ->
                    getStatusNotifyMe(productIds.toTypedArray())
                }
            }
    }

    private fun updateNextPageToken(token: String?) {
        // A null token leaves nextPage null, which ends paging in getNextPage.
        nextPage = token?.let { NumberUtil.parseString2Int(token) }
    }

    fun getDefaultFolder() {
        val sortBy = sortByLiveData.value?.id
        // Asks for the default folder with up to 50 items on page 1, a larger page than the 12
        // used for folder item loads.
        myListItemsService.getDefaultFavoriteItemHolderNew(maxPageSize, initialPage)
            .compose(schedulersIO())
            .subscribe({
                _defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it.mapToFolder()))
            }, {
                _defaultFolderLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = it
                    )
                )
            })
    }

    fun getSortItems() {
        // The list is posted as the service returns it, with no mapping.
        myListItemsService.getSortItems().compose(schedulersIO())
            .subscribe({
                _sortItemsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
            }, {
                _sortItemsLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR, errorBody = it
                    )
                )
            })
    }

    /**
     * setValue is used so the search below sees the new sort, and LiveData requires it to be
     * called on the main thread.
     */
    fun setSortBy(sortItem: SortItem?) {
        // Set synchronously so the search below reads the new sort value.
        sortByLiveData.value = sortItem

        // Re-emits the current folder unchanged, which gives folder observers a new event after
        // the sort changes.
        _defaultFolderLiveData.postValue(
            ViewData(
                ViewData.Status.SUCCESS,
                _defaultFolderLiveData.value?.data
            )
        )

        // Only an active non-empty search is rerun; getSearchBy itself trims the text.
        searchByLiveData.value?.let {
            if (it.isNotEmpty()) {
                getSearchBy()
            }
        }
    }

    fun addListToCart(folderId: String?) {
        // LOADING is posted only after every page has been fetched, so the wait for getAllPages
        // shows no loading state.
        getAllPages(folderId)
            .compose(schedulersIO())
            .subscribe({ ugcFavoriteResponse ->
                val productIds = ugcFavoriteResponse.items?.mapNotNull { item ->
                    item?.productId
                }
                // An empty product list still takes this branch and sends a cart request with no
                // lines.
                productIds?.let {
                    // LOADING is posted before the cart call, so observers can show progress while
                    // the cart call runs.
                    _addListEvent.postValue(ViewData(ViewData.Status.LOADING, null))
                    cartService.addToCart(
                        AddToCartRequest(it.map { productId -> AddUpdateRequest(productId, 1) }),
                        Module.MyList
                    )
                        .compose(schedulersIO())
                        .subscribe(
                            {
                                _addListEvent.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        data = AddToCartSuccess(
                                            it.cart?.prodQty,
                                            0
                                        )
                                    )
                                )
                            }, {
                                _addListEvent.postValue(
                                    ViewData(
                                        ViewData.Status.ERROR,
                                        errorBody = it
                                    )
                                )
                            }
                        )
                    // Tracking is built from the same fetched items, skipping those without
                    // productInfo, and runs whatever the cart outcome.
                    try {
                        trackAddToCartEvent(
                            ugcFavoriteResponse.items.orEmpty().mapNotNull { item ->
                                item?.productInfo?.let {
                                    createAddToCartGA4Item(
                                        it,
                                        quantity = 1
                                    )
                                }
                            }.toTypedArray(),
                            "wishlist_all"
                        )
                    } catch (e: ClassCastException) {
                        // Only a ClassCastException is caught here; other exceptions from tracking
                        // escape into the subscribe callback.
                        NonBusinessUtils.handleException(e)
                        Utils.setLog(
                            this::class.java.simpleName,
                            "addListToCart",
                            e.message
                        )
                    }
                }
                // A null item list in the merged response is reported as an error with no
                // errorBody.
                if(productIds == null){
                    _addListEvent.postValue(ViewData(ViewData.Status.ERROR, data = null))
                }
            }, {
                _addListEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * Wraps the items and source into one ADD_TO_CART analytics event; callers pass "wishlist
     * single product" or "wishlist_all" as the source.
     */
    internal fun trackAddToCartEvent(items: Array<Bundle?>, source: String?) {
        AnalyticsUtil.getInstance().apply {
            logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART)
                    .withBundle(
                        AnalyticsBundleFactory.createAddToCartEventParam(
                            source,
                            items
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * Null arguments skip the request silently, so no value reaches copyToFolderResponse.
     */
    fun copyProductToFolder(folderId: String?, productId: Int?) {
        if (folderId != null && productId != null) {
            myListItemsService.addToFolder(
                folderId, AddProductToWishlistRequest(
                    productId = productId
                )
            ).compose(schedulersIO())
                .subscribe({
                    // A successful copy posts only true, without the product id.
                    _copyToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, true))
                }, {
                    _copyToFolderResponse.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = it
                        )
                    )
                })
        }
    }

    fun moveProductToFolder(srcFolderId: String?, destFolderId: String?, productId: Int?) {
        if (srcFolderId == null || destFolderId == null || productId == null) return
        myListItemsService.moveProduct(srcFolderId, destFolderId, productId)
            .compose(schedulersIO())
            .subscribe({
                // The product id is posted back so the screen can tell which item left the source
                // folder.
                _moveToFolderResponse.postValue(
                    ViewData(ViewData.Status.SUCCESS, productId)
                )
            }, {
                _moveToFolderResponse.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = it
                    )
                )
            })
    }

    fun deleteProductFromFolder(folderId: String?, productId: Int?) {
        if (folderId == null || productId == null) return
        myListItemsService.deleteFromFavorites(folderId, productId)
            .compose(schedulersIO())
            .subscribe({
                // The product id lets observers remove that item from the shown list.
                _deleteFromFolderResponse.postValue(
                    ViewData(ViewData.Status.SUCCESS, productId)
                )
            }, {
                _deleteFromFolderResponse.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = it
                    )
                )
            })
    }

    /**
     * Null or empty input sends no request.
     */
    internal fun getStatusNotifyMe(productIds: Array<Int>?) {
        if (productIds != null && productIds.isNotEmpty()) {
            myListItemsService.getStatusNotifyMe(productIds)
                .compose(schedulersIO()).subscribe({
                    // A missing productId becomes -1 and a null existStockNotification counts as
                    // false.
                    _notifyMeTriggeredList.postValue(ViewData(ViewData.Status.SUCCESS, it.map { item -> NotifyMeUpdate(item.productId ?: -1, item.existStockNotification == true) }))
                }, {
                    _notifyMeTriggeredList.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = it
                        )
                    )
                })
        }
    }

    fun addNotifyMe(productId: Int?) {
        productId?.let {
            myListItemsService.addNotifyMe(it)
                .compose(schedulersIO()).subscribe({
                    // On success a one-item list is posted rather than a full status list; a
                    // failure posts nothing, and the empty error handler keeps RxJava from
                    // treating it as an unhandled error.
                    _notifyMeTriggeredList.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            listOf(NotifyMeUpdate(productId, true))
                        )
                    )
                }, {

                })
        }
    }

    fun removeNotifyMe(productId: Int?) {
        productId?.let {
            myListItemsService.removeNotifyMe(ProductIds(listOf(it)))
                .compose(schedulersIO()).subscribe({
                    // Mirrors addNotifyMe with the alert flag set to false; the id is sent wrapped
                    // in ProductIds.
                    _notifyMeTriggeredList.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            listOf(NotifyMeUpdate(productId, false))
                        )
                    )
                }, {

                })
        }
    }
}
