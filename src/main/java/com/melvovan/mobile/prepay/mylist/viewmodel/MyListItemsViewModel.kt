/*
 * Backs a wishlist folder screen: it loads a folder's items, its sort options and product
 * recommendations, runs keyword, availability and on-sale searches, and carries out cart, copy,
 * move, delete and stock-notification actions on those items. Each request is an Rx stream whose
 * result or error is posted as a ViewData with SUCCESS or ERROR status into a private
 * MutableLiveData, which is exposed through a read-only getter. One-shot UI signals such as
 * toasts, share links and drawer closing go through Delegate fields instead. awakeFromKoin must
 * run first, because searchFolder needs the folder and the local item count it sets before it will
 * query. The same class also serves product pages through IWishListServiceForPdp, where it reports
 * results through caller callbacks rather than LiveData.
 */
package com.melvovan.mobile.prepay.mylist.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.FolderLimitErrorResponse
import com.melvovan.mobile.prepay.api.PatchFolderResponse
import com.melvovan.mobile.prepay.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.prepay.api.Ugc2Api
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartErrorResponse
import com.melvovan.mobile.prepay.carticl.domain.CartMessage
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.domain.getWishlistRecommendationItemBundle
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.model.AddToCartSuccess
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.IMyListItemsService
import com.melvovan.mobile.prepay.mylist.model.IMyListService
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import com.melvovan.mobile.prepay.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.prepay.mylist.model.ProductIds
import com.melvovan.mobile.prepay.mylist.model.RecommendationItem
import com.melvovan.mobile.prepay.mylist.model.RecommendationRequest
import com.melvovan.mobile.prepay.mylist.model.RecommendationResponse
import com.melvovan.mobile.prepay.mylist.model.SortItem
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.prepay.mylist.model.mapToFolder
import com.melvovan.mobile.prepay.mylist.model.mapToMyListItem
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.mylist.view.ToastWarning
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.model.product.wishlist.UgcItem
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.IWishListServiceForPdp
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can override searching, filters and folder actions. The two constructor
 * services handle most item and folder calls. The search and stock-status APIs and the checkout
 * service are instead fetched from the Koin root scope at call time, and cart adds go through
 * CartUtils.
 */
open class MyListItemsViewModel(
    val myListItemsService: IMyListItemsService,
    val myListService: IMyListService
) : LifecycleViewModel(), IWishListServiceForPdp, CheckoutComponent {

    /**
     * Injected lazily by Koin on first access; used for string resources in toasts and for the
     * link color in makeToast.
     */
    val application: Application by inject()

    /**
     * The current folder's item list. selectedItems, the cart actions, addNotifyMe and
     * fetchRecommendations all read its latest value, so whichever load posted last decides what
     * those actions work on.
     */
    protected val _favoriteItems = MutableLiveData<ViewData<List<MyListItem>, Throwable>>()
    private val _favoriteSearchItems = MutableLiveData<ViewData<List<MyListItem>, Throwable>>()
    private val _defaultFolderLiveData = MutableLiveData<ViewData<Folder, Throwable>>()
    /**
     * Receives the server's totalCount from parseData, or 0 when the response is null, so it can
     * differ from the size of the loaded page.
     */
    private val _folderItemsCountLiveData = MutableLiveData<ViewData<Int, Throwable>>()
    protected val _sortItemsLiveData = MutableLiveData<ViewData<ArrayList<SortItem>, Throwable>>()
    private val _addListEvent = MutableLiveData<ViewData<AddToCartSuccess, Throwable>>()
    val _copyToFolderResponse = MutableLiveData<ViewData<Boolean, Throwable>>()
    /**
     * On success this carries the moved product id; the batch overload carries only the first id
     * of the batch.
     */
    val _moveToFolderResponse = MutableLiveData<ViewData<Int, Throwable>>()
    /**
     * Protected so subclasses can post to it; on success it carries the ids that were requested
     * for deletion, not ids confirmed by the server.
     */
    protected val _deleteFromFolderResponse = MutableLiveData<ViewData<List<Int>, Throwable>>()
    val _batchDeleteFromFolderResponse = MutableLiveData<ViewData<List<Int>, Throwable>>()
    /**
     * Carries both whole status batches from getStatusNotifyMe and single-item updates from
     * addNotifyMe and removeNotifyMe, so observers must merge by product id rather than replace
     * their state.
     */
    private val _notifyMeTriggeredList = MutableLiveData<ViewData<List<NotifyMeUpdate>, Throwable>>()
    private val _backProductToFolderResponse = MutableLiveData<ViewData<Boolean, Throwable>>()
    var sortBy: Int? = Constants.ProductSortExpressions.DateDESCName.ordinal

    val favoriteItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteItems

    val favoriteSearchItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteSearchItems

    val defaultFolderLiveData: LiveData<ViewData<Folder, Throwable>>
        get() = _defaultFolderLiveData

    val folderItemsCountLiveData: LiveData<ViewData<Int, Throwable>>
        get() = _folderItemsCountLiveData

    val sortItemsLiveData: LiveData<ViewData<ArrayList<SortItem>, Throwable>>
        get() = _sortItemsLiveData

    val copyToFolderResponse: LiveData<ViewData<Boolean, Throwable>>
        get() = _copyToFolderResponse

    val moveToFolderResponse: LiveData<ViewData<Int, Throwable>>
        get() = _moveToFolderResponse

    val deleteFromFolderResponse: LiveData<ViewData<List<Int>, Throwable>>
        get() = _deleteFromFolderResponse

    val batchDeleteFromFolderResponse: LiveData<ViewData<List<Int>, Throwable>>
        get() = _batchDeleteFromFolderResponse

    /**
     * A null value means no sort has been chosen yet. getSortItems picks a default only while it
     * is null, setDefaultFolder resets it to null, and its id is sent as the sort parameter of
     * every item query.
     */
    val sortByLiveData = MutableLiveData<SortItem?>()

    /**
     * Reset to null together with sortByLiveData whenever setDefaultFolder switches folders.
     */
    val searchByLiveData = MutableLiveData<String?>(null)

    val addListEvent: LiveData<ViewData<AddToCartSuccess, Throwable>>
        get() = _addListEvent

    /**
     * Receives the results of the single-item addItemToCart and also the cart failures of
     * addFilterToList, whose successes go to _addListEvent instead.
     */
    val addSingleProductEvent = MutableLiveData<ViewData<AddToCartSuccess, Throwable>>()

    val notifyMeTriggeredList: LiveData<ViewData<List<NotifyMeUpdate>, Throwable>>
        get() = _notifyMeTriggeredList

    /**
     * Holds the item that was just subscribed for stock notification; its data is null when the
     * product is not in the current item list.
     */
    val notifyMeLiveData = MutableLiveData<ViewData<MyListItem?, Throwable>>()

    val backProductToFolderResponse: MutableLiveData<ViewData<Boolean, Throwable>>
        get() = _backProductToFolderResponse

    /**
     * Takes a message and a ToastVariation; every caller invokes it with ?., so nothing is shown
     * while it has no receiver.
     */
    val showToast = Delegate2.create<String, ToastVariation>()

    /**
     * Carries the server's own message text, parsed from an error body, for folder-limit and
     * similar cart errors.
     */
    val showFolderLimitToast = Delegate1.create<String>()

    val closeBatchManageDrawer = Delegate.create()

    val closeMoveCopyDrawer = Delegate.create()

    val closeSharedListDrawer = Delegate.create()

    /**
     * Pages are numbered from 1; pageSize is used for folder item pages and maxPageSize only for
     * the default-folder fetches.
     */
    private val initialPage: Int = 1
    private val pageSize: Int = 12
    private val maxPageSize: Int = 50
    private val unknownId: Int = -1
    /**
     * Set by awakeFromKoin. searchFolder reads its id, and updateFavoriteFolders compares against
     * it; setDefaultFolder does not change it.
     */
    protected var folder: Folder? = null
    val name: String
        get() = folder?.name.orEmpty()
    val itemsCount: Int
        get() = folder?.itemsCount ?: 0
    /**
     * Based on the locally tracked count rather than the loaded list, so a folder counted as empty
     * skips the search request entirely.
     */
    open val isEmpty: Boolean
        get() = _actualItemCount == 0
    /**
     * A local estimate that starts from the folder's itemsCount and is adjusted only by this
     * class: batch moves and deletes subtract the number of requested ids, and
     * addProductBackToFolder adds one. Example: a folder with 5 items, a batch delete of 2 leaves
     * 3, and deleting the last 3 gives 0, so the next searchFolder posts an empty list without
     * calling the server.
     */
    private var _actualItemCount: Int = 0

    /**
     * Product ids chosen in select mode; selectedItems intersects them with the loaded list, so
     * ids that are not loaded are ignored by cart and share actions.
     */
    var selectedPids = HashSet<Int>()

    // Select Mode
    val isInSelectMode
        get() = selectionModeLiveData.value == true

    /**
     * Uses postValue so it can be called from any thread, but isInSelectMode keeps returning the
     * old value until the main thread delivers the change.
     */
    fun setInSelectMode(value: Boolean) {
        selectionModeLiveData.postValue(value)
    }

    val selectionModeLiveData = MutableLiveData(false)
    private var isLoadingNextPage: Boolean = false;
    private var nextPage: Int? = null;
    private var disposableSearch: Disposable? = null

    // Screen name
    var screenName: String = LocationDetail.WISHLIST_RECOMMENDATIONS.source

    val selectPids: HashSet<Int>
        get() = selectedPids

    /**
     * Recomputed on every access from the current list, keeping list order rather than the order
     * of selection.
     */
    val selectedItems: List<MyListItem>
        get() = _favoriteItems.value?.data?.filter { selectedPids.contains(it.id) } ?: emptyList()

    /**
     * Must be called before any search: it sets both the folder used for queries and the starting
     * value of the local item count.
     */
    fun awakeFromKoin(fl: Folder?) {
        folder = fl
        _actualItemCount = fl?.itemsCount ?: 0
    }

    /**
     * Writes the backing fields directly so that only one search runs, where going through both
     * setters would start two.
     */
    open fun clearFilters() {
        _hideUnavailable = false
        _showOnSale = false
        searchFolder(true)
    }

    var _hideUnavailable = false
    var _showOnSale = false
    /**
     * A one-shot flag: when it is true, the next keyword assignment stores the text without
     * searching, and every assignment resets it to false.
     */
    var clearFromInputBox = false
    /**
     * Each assignment starts a new search that scrolls to the top, even when the value is
     * unchanged.
     */
    open var hideUnavailable: Boolean
        get() = _hideUnavailable
        set(value) {
            _hideUnavailable = value
            searchFolder(true)
        }

    open var showOnSale: Boolean
        get() = _showOnSale
        set(value) {
            _showOnSale = value
            searchFolder(true)
        }

    /**
     * Stored before searching, because searchFolder reads keyword for the query.
     */
    open var keyword: String = ""
        set(value) {
            field = value
            if (!clearFromInputBox) {
                searchFolder(true)
            }
            clearFromInputBox = false
        }

    /**
     * Empty hook for subclasses.
     */
    open fun onItemSelected(id: String) {
    }

    /**
     * Loads page 1 of the folder held in defaultFolderLiveData, using the chosen sort, and does
     * nothing until a folder with an id has been posted. parseData also posts the total count and
     * requests stock-notification status; a successful load then triggers fetchRecommendations.
     */
    fun getFavoriteItemsBySelection() {
        val value = defaultFolderLiveData.value?.data?.id
        val time = sortByLiveData.value?.id

        if (value != null) {
            val response = myListItemsService.getFavoriteItemByFolderId(
                value, time, pageSize, initialPage
            )
            response.subscribe({
                _favoriteItems.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        parseData(it)
                    )
                )
                fetchRecommendations()
            }, {
                Timber.w(it)
                _favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
        }
    }

    /**
     * Same query as getFavoriteItemsBySelection, but it does not fetch recommendations afterwards.
     */
    fun getSharedFavoriteItemsById() {
        val value = defaultFolderLiveData.value?.data?.id
        val time = sortByLiveData.value?.id

        if (value != null) {
            val response = myListItemsService.getFavoriteItemByFolderId(
                value, time, pageSize, initialPage
            )
            response.subscribe({
                _favoriteItems.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        parseData(it)
                    )
                )
            }, {
                Timber.w(it)
                _favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
        }
    }

    /**
     * The page is initialPage + itemsCount / pageSize with integer division, so itemsCount 11
     * gives page 1 and itemsCount 25 gives 1 + 2 = page 3. The posted list replaces _favoriteItems
     * with that single page.
     */
    fun getFavoriteItemsBySelectionAfterRemove(itemsCount: Int) {
        val value = defaultFolderLiveData.value?.data?.id
        val time = sortByLiveData.value?.id
        if (value != null) {
            val response = myListItemsService.getFavoriteItemByFolderId(
                value, time, pageSize, initialPage + itemsCount / pageSize
            )
            response.subscribe({
                _favoriteItems.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        parseData(it)
                    )
                )
            }, {
                _favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
        }
    }

    /**
     * Returns null when the response or its items are null, and SUCCESS then carries null data.
     * Null items and items that map to null are dropped. Products that are out of stock or
     * discontinued are sent to getStatusNotifyMe, which itself ignores an empty array.
     */
    fun parseData(response: UgcFavoriteItems?): List<MyListItem>? {
        _folderItemsCountLiveData.postValue(ViewData(ViewData.Status.SUCCESS, response?.totalCount ?: 0))
        return response?.items?.filterNotNull()?.mapNotNull {
            it.mapToMyListItem()
        }?.also { wishProducts ->
            getStatusNotifyMe(wishProducts.filter { it.outOfStock == true || it.discontinued == true }
                .mapNotNull { it.id }
                .toTypedArray())

        }
    }

    /**
     * Requests page 1 of the default folder with up to maxPageSize items. The posted Folder
     * becomes the one that getFavoriteItemsBySelection and getSharedFavoriteItemsById read.
     */
    fun getDefaultFolder() {
        myListItemsService.getDefaultFavoriteItemHolderNew(maxPageSize, initialPage)
            .compose(schedulersIO<UgcFavoriteFolder>())
            .subscribe({
                _defaultFolderLiveData.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        it.mapToFolder()
                    )
                )
            }, {
                _defaultFolderLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * When no sort is chosen yet, it takes the item whose id is 8, or the first item otherwise.
     * setSortBy then searches before the sort list itself is posted. On failure it still runs a
     * search with whatever sort is set.
     */
    open fun getSortItems() {
        myListItemsService.getSortItems()
            .compose(schedulersIO<ArrayList<SortItem>>())
            .subscribe({ sortItems ->
                if (sortByLiveData.value == null) {
                    (sortItems.firstOrNull { it.id == 8 } ?: sortItems.firstOrNull())
                        ?.let(::setSortBy)
                }
                _sortItemsLiveData.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        sortItems
                    )
                )
            }, {
                _sortItemsLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
                searchFolder()
            })
    }

    /**
     * All three updates use postValue, so observers may see the new folder before or after the
     * cleared sort and search values. Only the LiveData changes; the folder field that
     * searchFolder uses is left as it is.
     */
    fun setDefaultFolder(newFolder: Folder?) {
        sortByLiveData.postValue(null)
        searchByLiveData.postValue(null)
        _defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, newFolder))
    }

    /**
     * Sets the value synchronously, which must happen on the main thread, because searchFolder
     * reads sortByLiveData.value right away; posting it instead would send the old sort id.
     */
    open fun setSortBy(sortItem: SortItem?) {
        this.sortByLiveData.value = sortItem
        searchFolder(true)
    }

    /**
     * Adds every available item of the current list with quantity 1. The index is the position
     * among available items plus one, so available items [A, B] get indexes 1 and 2. When the list
     * is empty or nothing is available, the code falls through to the warning toast. The return
     * after the cart call is what prevents that toast from showing.
     */
    fun addFilterToList(folderId: String?, location: String = getLocationDetail()) {
        val ids = favoriteItems.value?.data.orEmpty()
        if (!ids.isNullOrEmpty()) {
            val addUpdateRequestList =
                favoriteItems.value?.data?.map {
                    AddUpdateRequest(pid = it?.id, qty = 1)
                } ?: emptyList()
            if (favoriteItems.value?.data?.isNotEmpty() == true) {
                val hasAvailableProduct =
                    favoriteItems.value?.data?.any { it.isAvailable } ?: false
                if (hasAvailableProduct) {
                    val availableItems =
                        favoriteItems.value?.data?.filter {
                            it.isAvailable
                        }
                    val products =
                        availableItems?.map { item ->
                            AddToCartRequestBody.Product(
                                pid = item.id?.toString().orEmpty(),
                                qty = 1,
                                index = maxOf(0, availableItems.indexOf(item)) + 1L,
                                price = item.discountPrice,
                            )
                        }.orEmpty()
                    val ugcItems =
                        availableItems?.map {
                            it.rawItem as? UgcItem
                        }

                    // On success it records the items for tracking, then posts counts taken from
                    // the cart result: prodQty as newCount, the size of prodList as succeeded and
                    // the size of failedProdList as failed.
                    CartUtils.addToCart("MyList", location, {
                        trackUgcItemAddToAFCartEvent(ugcItems)

                        _addListEvent.postValue(ViewData(ViewData.Status.SUCCESS, AddToCartSuccess(
                            newCount = it?.prodQty?.toString(),
                            succeedCount = it?.prodList?.size ?: 0,
                            failedCount = it?.failedProdList?.size ?: 0,
                            it,
                            addToProductList = availableItems?.map { item ->
                                AddToCartProduct(
                                    pid = item.id?.toString(), quantity = 1, imgUrl = item.imageUrl, displayName = item.name
                                )
                            }
                        )))
                    }, { e ->
                        if (e is HttpException) {
                            // Reading the error body consumes it, so it can be read only once.
                            // runCatching turns a missing or malformed body into null, which falls
                            // through to the generic error event.
                            val errorMessage = runCatching {
                                Gson().fromJson(e.response()?.errorBody()?.string(), CartErrorResponse::class.java)
                            }.getOrNull()
                            // Only a parsed code of 20 that also has a message goes to the
                            // folder-limit toast; every other HTTP error becomes an ERROR on
                            // addSingleProductEvent.
                            if (errorMessage?.code != null && errorMessage.code == 20 && errorMessage.message != null) {
                                showFolderLimitToast?.invoke(errorMessage.message)
                            } else {
                                addSingleProductEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = e))
                            }
                        } else {
                            addSingleProductEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = e))
                        }
                    }, *products.toTypedArray()
                    )
                    return
                }
            }
        }
        showToast?.invoke(application.getString(R.string.ids_msg_wishlist_unavailable_add_to_cart), ToastWarning)
    }

    /**
     * Sends only selected items that are available. Indexes are their positions in that filtered
     * list plus one, and no price is sent. Both successes and non-toast errors go to
     * _addListEvent, unlike the single-item path.
     */
    fun addSelectedProductsToCart() {
        val ids = _favoriteItems.value?.data?.filter { selectedPids.contains(it.id) }?.filter { it.isAvailable }

        if (ids.isNullOrEmpty()) {
            showToast?.invoke(application.getString(R.string.ids_msg_wishlist_unavailable_add_to_cart), ToastWarning)
            return
        }

        CartUtils.addToCart("Cart", getLocationDetail(), {
            _addListEvent.postValue(ViewData(ViewData.Status.SUCCESS, AddToCartSuccess(
                newCount = it?.prodQty?.toString(),
                succeedCount = it?.prodList?.size ?: 0,
                failedCount = it?.failedProdList?.size ?: 0,
                it,
                addToProductList = ids.map { item ->
                    AddToCartProduct(
                        pid = item.id?.toString(), quantity = 1, imgUrl = item.imageUrl, displayName = item.name
                    )
                }
            )))
        }, { e ->
            if (e is HttpException) {
                val errorMessage = runCatching {
                    Gson().fromJson(e.response()?.errorBody()?.string(), CartErrorResponse::class.java)
                }.getOrNull()
                if (errorMessage?.code != null && errorMessage.code == 20 && errorMessage.message != null) {
                    showFolderLimitToast?.invoke(errorMessage.message)
                } else {
                    _addListEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = e))
                }
            } else {
                _addListEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = e))
            }
        }, *ids.mapIndexed { index, item ->
            AddToCartRequestBody.Product(
                pid = item.id.toString(),
                qty = 1,
                index = index + 1L,
            )
        }.toTypedArray())
    }

    /**
     * Builds one ProductModel per non-null item that has productInfo, with quantity "1" and an
     * empty category, and skips items without productInfo. Any exception is passed to
     * HandleExceptionUtils rather than thrown.
     */
    private fun trackUgcItemAddToAFCartEvent(list: List<UgcItem?>?) {
        try {
            val arrayList = ArrayList<ProductModel>()
            list?.filterNotNull()
                ?.map {
                    it.productInfo?.let { productInfo ->
                        val productId = productInfo.productId.toString()
                        val partNumber = productInfo.partNumber
                        val displayName = productInfo.displayName
                        val price = it.productInfo?.discountPrice?.toString()
                        val productImageUrl = productInfo.productImageUrl
                        val quantity = "1"
                        val productCategory = ""
                        val productModel = ProductModel(
                            productId,
                            partNumber,
                            displayName,
                            price,
                            productImageUrl,
                            quantity,
                            productCategory
                        )
                        arrayList.add(productModel)
                    }
                }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("trackUgcItemAddToAFCartEvent", ex, "Checkout")
        }
    }

    /**
     * The partNumber argument is used as the group id of every entry, or an empty string when it
     * is null; a missing price or image becomes an empty string.
     */
    private fun trackMyListItemAddToAFCartEvent(list: List<MyListItem>, partNumber: String?) {
        try {
            val arrayList = ArrayList<ProductModel>()
            list.map {
                val productId =
                    it.id?.toString().orEmpty()
                val groupId =
                    partNumber ?: ""
                val productName =
                    it.name
                val productPrice =
                    it.discountPrice ?: ""
                val imageUrl =
                    it.imageUrl ?: ""
                val quantity = "1"
                val productCategory = ""
                val productModel = ProductModel(
                    productId,
                    groupId,
                    productName,
                    productPrice,
                    imageUrl,
                    quantity,
                    productCategory
                )
                arrayList.add(productModel)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("trackMyListItemAddToAFCartEvent", ex, "Checkout")
        }
    }

    /**
     * Logs the named analytics event through the AnalyticsUtil singleton; failures are reported
     * and never reach the caller.
     */
    private fun trackAddToCartLEventLaunchDarkly() {
        try {
            val event =
                AnalyticsEvent.Builder().asName("add_to_cart_from_wish_list").build()
            val analyticsUtil = AnalyticsUtil.getInstance()
            analyticsUtil.logEvent(event)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("trackAddToCartLEventLaunchDarkly", ex, "Checkout")
        }
    }

    /**
     * Every product in the list gets the same index, and a null quantity is sent as 1. On success,
     * newCount comes from availableQuantity, whereas the list adds use prodQty. onSuccess runs
     * only after the success event is posted, and never on failure.
     */
    fun addItemToCart(addToCartList: List<AddToCartProduct>, index: Int, locationDetail: String = screenName, onSuccess: (() -> Unit)? = null) {
        val products = addToCartList.map {
            AddToCartRequestBody.Product(
                pid = it.pid.orEmpty(),
                qty = it.quantity ?: 1,
                index = index.toLong(),
            )
        }.toTypedArray()

        CartUtils.addToCart("MyList", locationDetail, {
            addSingleProductEvent.postValue(ViewData(ViewData.Status.SUCCESS, AddToCartSuccess(
                newCount = it?.availableQuantity?.toString(),
                succeedCount = it?.prodList?.size ?: 0,
                failedCount = it?.failedProdList?.size ?: 0,
                it,
                addToCartList
            )))

            onSuccess?.invoke()
        }, { e ->
            if (e is HttpException) {
                val errorMessage = runCatching {
                    Gson().fromJson(e.response()?.errorBody()?.string(), CartErrorResponse::class.java)
                }.getOrNull()
                if (errorMessage?.code != null && errorMessage.code == 20 && errorMessage.message != null) {
                    showFolderLimitToast?.invoke(errorMessage.message)
                } else {
                    addSingleProductEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = e))
                }
            } else {
                addSingleProductEvent.postValue(ViewData(ViewData.Status.ERROR, errorBody = e))
            }
        }, *products)
    }

    /**
     * The search location applies whenever keyword is not empty, so later cart and click events
     * are attributed to the search context.
     */
    open fun updateScreenName() {
        screenName = if (keyword.isNotEmpty()) LocationDetail.WISHLIST_SEARCH_RECOMMENDATIONS.source else LocationDetail.WISHLIST_RECOMMENDATIONS.source
    }

    /**
     * Items without an id are ignored. The index is the item's position in the current list plus
     * one, and it becomes 1 when the item is absent: indexOf returns -1, maxOf turns that into 0,
     * and adding one gives 1. An item at position 4 gets index 5.
     */
    fun addItemToCart(
        item: MyListItem,
    ) {
        if (item.id == null) return

        val i = maxOf(0, favoriteItems.value?.data?.indexOf(item) ?: -1) + 1

        addItemToCart(
            listOf(
                AddToCartProduct(
                    pid = item.id.toString(), quantity = 1, imgUrl = item.imageUrl, displayName = item.name
                )
            ), i, getLocationDetail()
        )

        // Logged right after the request is sent, before the cart responds, so the event fires
        // even when the add later fails.
        trackAddToCartLEventLaunchDarkly()

        // Tracking runs inside runCatching so that its failures cannot affect the cart request
        // already sent. indexOfFirst returns -1 for a missing item, which makes the position
        // passed to getItemParam 0. The bundle's "item_id" is passed on as the part number.
        runCatching {
            val parentPosition = favoriteItems.value?.data?.indexOfFirst { it.id == item.id } ?: 0

            val bundle = item.getItemParam(parentPosition + 1, LocationDetail.WISHLIST_DETAIL.source)

            updateScreenName()
            trackMyListItemAddToAFCartEvent(listOf(item), bundle?.getString("item_id"))
        }.onFailure {
            if (it is Exception)
                NonBusinessUtils.handleException(it)
            Utils.setLog(this::class.java.simpleName, "addItemToCart", it.message)
        }
    }

    /**
     * Ignores null arguments, and unlike copyProductsToFolder it neither calls onProductsPending
     * nor shows a toast on error.
     */
    fun copyProductToFolder(folderId: String?, productId: Int?) {
        if (folderId == null || productId == null) return
        myListItemsService.addToFolder(
            folderId,
            listOf(AddProductToWishlistRequest(productId = productId))
        ).compose(schedulersIO<ResponseBody>())
            .subscribe({
                _copyToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, true))
            }, {
                _copyToFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * Empty hook for subclasses. It receives the affected ids after a successful batch copy, a
     * single move, a batch delete or a folder-membership update.
     */
    protected open fun onProductsPending(productIds: List<Int>) {
    }

    /**
     * Posts the error first, then reads the body of an HttpException for a folder-limit message;
     * other failures, including timeouts, only post the error.
     */
    protected open fun onCopyFailed(it: Throwable) {
        _copyToFolderResponse.postValue(
            ViewData(
                ViewData.Status.ERROR,
                errorBody = it
            )
        )
        if (it is HttpException) {
            it.response()?.errorBody()?.string()?.let {
                toastErrorMessage(it)
            }
        }
    }

    /**
     * A response slower than 30 seconds is turned into an error and handled by onCopyFailed. On
     * success the hook runs before the success value is posted.
     */
    open fun copyProductsToFolder(folderId: String?, productIds: List<Int>) {
        if (folderId == null || productIds.isEmpty()) return

        myListItemsService.addToFolder(
            folderId,
            productIds.map { id ->
                AddProductToWishlistRequest(productId = id)
            },
        ).timeout(30, TimeUnit.SECONDS)
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
                onProductsPending(productIds)
                _copyToFolderResponse.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        true
                    )
                )
            }, {
                onCopyFailed(it)
            })
    }

    /**
     * This overload calls onProductsPending but leaves _actualItemCount unchanged; the list
     * overload below does the reverse.
     */
    open fun moveProductToFolder(srcFolderId: String?, destFolderId: String?, productId: Int?) {
        if (srcFolderId == null || destFolderId == null || productId == null) {
            return
        }
        myListItemsService.moveProduct(srcFolderId, destFolderId, productId)
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
                onProductsPending(listOf(productId))
                _moveToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, productId))
            }, {
                _moveToFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * On success the count drops by the number of requested ids, and only the first id is posted.
     * On failure, a folder-limit message in the HTTP error body is shown before the error is
     * posted.
     */
    open fun moveProductToFolder(srcFolderId: String?, destFolderId: String?, productIds: List<Int>?) {
        if (srcFolderId == null || destFolderId == null || productIds.isNullOrEmpty()) {
            return
        }

        myListItemsService.moveProducts(srcFolderId, destFolderId, productIds.filterNotNull())
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
                _actualItemCount -= productIds.size
                _moveToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, productIds.firstOrNull()))
            }, {
                if (it is HttpException) {
                    it.response()?.errorBody()?.string()?.let {
                        toastErrorMessage(it)
                    }
                }
                _moveToFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * After a successful delete it lowers the count, for example from 10 to 7 for three ids, then
     * posts the ids and calls the hook before refreshing. When no sort is chosen yet, getSortItems
     * picks one and searches; otherwise it searches directly.
     */
    open fun batchDeleteProductsFromFolder(folderId: String?, productIds: List<Int>) {
        if (folderId == null || productIds.isEmpty()) return

        myListItemsService.deleteFromFavorites(folderId, productIds.filterNotNull())
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
                _actualItemCount -= productIds.size
                _batchDeleteFromFolderResponse.postValue(
                    ViewData(ViewData.Status.SUCCESS, productIds.filterNotNull())
                )
                onProductsPending(productIds.filterNotNull())
                if (sortByLiveData.value == null) {
                    getSortItems()
                } else {
                    searchFolder()
                }
            }, {
                _batchDeleteFromFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * Unlike the batch delete, it uses a 30-second timeout and does not call the hook or refresh
     * the list, leaving that to observers of _deleteFromFolderResponse.
     */
    open fun deleteProductsFromFolder(folderId: String?, productIds: List<Int>) {
        if (folderId == null || productIds.isEmpty()) return

        myListItemsService.deleteFromFavorites(folderId, productIds.filterNotNull())
            .timeout(30, TimeUnit.SECONDS)
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
            _actualItemCount -= productIds.size
            _deleteFromFolderResponse.postValue(
                ViewData(
                    ViewData.Status.SUCCESS,
                    productIds.filterNotNull()
                )
            )
        }, {
            _deleteFromFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
        })
    }

    /**
     * Adds one to the local count, so after an undo isEmpty becomes false again and searchFolder
     * resumes querying the server.
     */
    fun addProductBackToFolder(folderId: String?, productId: Int?) {
        if (folderId == null || productId == null) return
        myListItemsService.addToFolder(
            folderId,
            listOf(AddProductToWishlistRequest(productId = productId))
        ).compose(schedulersIO<ResponseBody>())
            .subscribe({
                _actualItemCount++
                _backProductToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, true))
            }, {
                _backProductToFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * Ignores null or empty arrays. The API is looked up from the Koin root scope on each call. A
     * missing product id is posted as -1, and a missing flag as false.
     */
    open fun getStatusNotifyMe(productIds: Array<Int>?) {
        if (productIds.isNullOrEmpty()) return
        getKoin().scopeRegistry.rootScope.get<SecureCheckoutWebsiteInterface>()
            .getStockNotificationWishlist(productIds)
            .compose(schedulersIO<ArrayList<NotifyListItem>>())
            .subscribe({ isTriggered ->
                _notifyMeTriggeredList.postValue(ViewData(ViewData.Status.SUCCESS, isTriggered.map { data ->
                    NotifyMeUpdate(
                        productId = data.productId ?: -1,
                        willNotify = data.existStockNotification ?: false
                    )
                }))
            }, {
                _notifyMeTriggeredList.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * On success it posts a single true update and the matching item from the current list, which
     * is null when that item is absent. On failure it posts the error to both LiveData fields.
     */
    fun addNotifyMe(productId: Int?) {
        if (productId == null) return
        myListItemsService.addNotifyMe(productId)
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
                _notifyMeTriggeredList.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        listOf(NotifyMeUpdate(productId, true))
                    )
                )
                val item =
                    favoriteItems.value?.data?.firstOrNull { it.id == productId }
                this.notifyMeLiveData.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        item
                    )
                )
            }, {
                _notifyMeTriggeredList.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
                this.notifyMeLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        data = null,
                        errorBody = it
                    )
                )
            })

    }

    /**
     * Sends the id wrapped in a one-element ProductIds list and, on success, posts a single update
     * with willNotify set to false.
     */
    fun removeNotifyMe(productId: Int?) {
        if (productId == null) return
        myListItemsService.removeNotifyMe(ProductIds(listOf(productId)))
            .compose(schedulersIO<ResponseBody>())
            .subscribe({
                _notifyMeTriggeredList.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        listOf(NotifyMeUpdate(productId, false))
                    )
                )
            }, {
                _notifyMeTriggeredList.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * Disposing the previous search means only the latest request can post, so a slow older result
     * never overwrites a newer one. When the local count is 0 or there is no folder id, it posts
     * an empty list with no request. scrollToTop is passed into each mapped item.
     */
    open fun searchFolder(scrollToTop: Boolean = false) {
        disposableSearch?.dispose()
        if (!isEmpty && folder?.id != null) {
            disposableSearch = getKoin().scopeRegistry.rootScope.get<Ugc2Api>()
                .searchFolder(
                    folder?.id ?: "",
                    keyword,
                    sortByLiveData.value?.id,
                    hideUnavailable,
                    showOnSale
                )
                .compose(schedulers<List<UgcItem?>>())
                .subscribe({
                    // The list is set synchronously rather than posted, so fetchRecommendations on
                    // the next line reads this new list.
                    _favoriteItems.value =
                        ViewData(ViewData.Status.SUCCESS, it?.filterNotNull()?.mapNotNull { it.mapToMyListItem(scrollToTop) })
                    fetchRecommendations()
                }, {
                    _favoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
                })
        } else {
            _favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, listOf()))
            fetchRecommendations()
        }
    }

    /**
     * Holds the raw Retrofit response, so observers can read its status and body.
     */
    private val _updateFavoriteItems = MutableLiveData<ViewData<Response<PatchFolderResponse>, Throwable>>()
    val updateFavoriteItems: MutableLiveData<ViewData<Response<PatchFolderResponse>, Throwable>>
        get() = _updateFavoriteItems

    /**
     * On an HTTP success it asks the cart to refresh its list and lowers the count when the
     * current folder is no longer among the product's folder ids. It then calls the hook, posts
     * the response, searches again and shows the server's message or a default string. A
     * non-success response only shows a folder-limit toast and posts nothing. Transport errors
     * post ERROR.
     */
    open fun updateFavoriteFolders(favoriteFolderRequest: FavoriteFolderIdsRequest?) {
        if (favoriteFolderRequest == null) return
        myListItemsService.updateFavoriteFolders(favoriteFolderRequest)
            .compose(schedulersIO<Response<PatchFolderResponse>>())
            .subscribe({
                if (it.isSuccessful) {
                    CartComponents.messageCenter.sendMessage(CartMessage.RefreshMyListOfCart)
                    if (!favoriteFolderRequest.favoriteIds.contains(folder?.id)) {
                        _actualItemCount -= 1
                    }
                    onProductsPending(listOf(favoriteFolderRequest.productId))
                    _updateFavoriteItems.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            it
                        )
                    )
                    searchFolder()
                    showToast?.invoke(
                        it.body()?.message
                            ?: KoinJavaComponent.get<Application>(Application::class.java).getString(R.string.ids_as_update_success),
                        ToastGeneral
                    )
                } else {
                    it.errorBody()?.string()?.let {
                        toastErrorMessage(it)
                    }
                }
            }, {
                _updateFavoriteItems.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * A body that cannot be parsed, or one that has no message, shows nothing.
     */
    protected fun toastErrorMessage(error: String) {
        val errorMessage = runCatching {
            Gson().fromJson(error, FolderLimitErrorResponse::class.java)
        }.getOrNull()
        if (errorMessage != null && errorMessage.message != null) {
            showFolderLimitToast?.invoke(errorMessage.message)
        }
    }

    /**
     * Runs two steps: fetch the default folder, then add the product to it. An empty body, or a
     * contentLength of -1 when the length is unknown, counts as success. A non-empty body counts
     * as failure. An HTTP 400 opens the move drawer with the server's message, and other errors
     * report a generic failure. When the folder has no id, neither callback is called.
     */
    override fun addProductToDefaultFolder(
        activity: FragmentActivity,
        pid: Int,
        onResponseSuccess: ((Spanned, Set<String>) -> Unit)?,
        onResponseFail: ((Spanned) -> Unit)?
    ) {
        myListItemsService.getDefaultFavoriteItemHolderNew(maxPageSize, initialPage)
            .compose(schedulers<UgcFavoriteFolder>())
            .subscribe({ folder ->
                folder.id?.let { folderId ->
                    myListItemsService.addToFolder(
                        folderId,
                        listOf(AddProductToWishlistRequest(productId = pid))
                    ).compose(schedulers<ResponseBody>())
                        .subscribe({
                            if (it.contentLength() <= 0) {
                                val message =
                                    activity.getString(R.string.ids_msg_item_added_to_lists)
                                val spanned = makeToast(
                                    message,
                                    folder.name.orEmpty(),
                                    pid,
                                    activity,
                                    onResponseSuccess,
                                    onResponseFail
                                )
                                // Passes the link text with the default folder's id as the only
                                // member of the set, or an empty set when that id is null.
                                onResponseSuccess?.invoke(SpannedString(spanned), (folder.id?.let { setOf(it) } ?: emptySet()))
                            } else {
                                activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                                    onResponseFail?.invoke(it)
                                }
                            }
                        }, {
                            if (it is HttpException && it.code() == 400) {
                                val message = it.response()?.errorBody()?.string()
                                val errorMessage = if (message != null) runCatching {
                                    Gson().fromJson(message, FolderLimitErrorResponse::class.java)
                                }.getOrNull()?.message else null
                                openWishListDrawer(pid, errorMessage, activity, onResponseSuccess, onResponseFail)
                            } else {
                                activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                                    onResponseFail?.invoke(it)
                                }
                            }
                        })
                }
            }, {
                activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                    onResponseFail?.invoke(it)
                }
            })
    }

    /**
     * The drawer comes from the CheckoutService in the Koin root scope and is cast to
     * AppCompatDialogFragment, so any other type throws ClassCastException. The bundle tells it
     * which product, label, title, error text and action text to show, and both callbacks are
     * passed through.
     */
    private fun openWishListDrawer(pid: Int, errorMessage: String?, activity: FragmentActivity, onResponseSuccess: ((Spanned, Set<String>) -> Unit)?, onResponseFail: ((Spanned) -> Unit)?) {
        val checkoutService: CheckoutService = GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>()
        val bundle = Bundle()
        bundle.putInt("productId", pid)
        bundle.putString("label", "PDP")
        bundle.putString("title", activity.getString(R.string.ids_lbl_move_to_lists))
        bundle.putString("errorMessage", errorMessage)
        bundle.putString("actionText", activity.getString(R.string.ids_cart_list_move_action))
        val wishListDrawer = checkoutService.provideMoveToListDrawer(bundle, onResponseSuccess, onResponseFail)
        DialogUtil.showForceDialog(activity, wishListDrawer as AppCompatDialogFragment)
    }

    /**
     * Puts the folder name in place of "{0}" and adds two spaces before the manage label, which
     * becomes a white link that opens the drawer. For example, "Added to {0}" with the folder
     * "Gifts" gives "Added to Gifts  ", 16 characters, so the link runs from 16 to 16 plus the
     * label's length.
     */
    fun makeToast(
        prefix: String,
        folderName: String,
        pid: Int,
        activity: FragmentActivity,
        onResponseSuccess: ((Spanned, Set<String>) -> Unit)?,
        onResponseFail: ((Spanned) -> Unit)?,
    ): Spanned {
        val string = prefix.replace("{0}", folderName) + "  "
        val manage = activity.getString(R.string.ids_wishlist_btn_manage)
        // Falls back to the plain text when the link cannot be built
        return runCatching {
            SpannableString(string + manage).toLink(
                start = string.length,
                end = string.length + manage.length,
                colorId = NonBusinessUtils.getColor(application, R.color.white)
            ) {
                openWishListDrawer(pid, null, activity, onResponseSuccess, onResponseFail)
            }
        }.getOrDefault(SpannableString(string))
    }

    /**
     * The folder id "-1" sends an empty folder-id list for the product and reports the plain
     * removed message. Any other id deletes from that folder, then fetches the folder's name for a
     * linked message. The drawer callback drops the id set to fit the one-argument success
     * callback.
     */
    override fun removeProductFromFolder(
        activity: FragmentActivity,
        pid: Int,
        folderId: String,
        onResponseSuccess: ((Spanned) -> Unit)?,
        onResponseFail: ((Spanned) -> Unit)?
    ) {
        if (folderId == "-1") {
            myListItemsService.updateFavoriteFolders(
                FavoriteFolderIdsRequest(pid, emptyList())
            ).compose(schedulersIO<Response<PatchFolderResponse>>())
                .subscribe({
                    if (it.isSuccessful) {
                        onResponseSuccess?.invoke(SpannedString(activity.getString(R.string.ids_msg_list_items_removed)))
                    } else {
                        activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                            onResponseFail?.invoke(it)
                        }
                    }
                }, {
                    activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                        onResponseFail?.invoke(it)
                    }
                })
        } else {
            myListItemsService.deleteFromFavorites(folderId, listOf(pid))
                .compose(schedulersIO<ResponseBody>())
                .subscribe({
                    myListService.getFoldersById(folderId)
                        .compose(schedulersIO<UgcFavoriteFolder>())
                        .subscribe({
                            val message =
                                activity.getString(R.string.ids_msg_item_remove_from_list)
                            val spanned = this.makeToast(
                                message,
                                it.name.orEmpty(),
                                pid,
                                activity,
                                { drawerMessage, _ ->
                                    onResponseSuccess?.invoke(drawerMessage)
                                },
                                onResponseFail
                            )
                            onResponseSuccess?.invoke(SpannedString(spanned))
                        }, {
                            activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                                onResponseFail?.invoke(it)
                            }
                        })
                }, {
                    activity.getString(R.string.ids_global_app_server_unavailable).toSpannedString()?.let {
                        onResponseFail?.invoke(it)
                    }
                })
        }

    }

    private val _recommendationLiveData = MutableLiveData<ViewData<List<RecommendationItem>, Throwable>>()
    val recommendationLiveData: MutableLiveData<ViewData<List<RecommendationItem>, Throwable>>
        get() = _recommendationLiveData

    /**
     * Sends one request per item of the current list, with a null id sent as 0. An empty or
     * missing list still sends a request with no items. The Products field of the response is
     * posted.
     */
    fun fetchRecommendations() {
        myListService.getRecommendations(
            favoriteItems.value?.data?.map {
                RecommendationRequest(productId = it.id ?: 0)
            } ?: emptyList()
        ).compose(schedulers<RecommendationResponse>())
            .subscribe({
                _recommendationLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it?.Products))
            }, {
                _recommendationLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    /**
     * Refreshes screenName first so the location reflects the current search state. The bundle
     * receives index as given, while the product body uses index + 1. Any failure is reported
     * rather than thrown.
     */
    fun logItemClickedEvent(context: Context?, item: WishlistRecommendationItem, index: Long) {
        try {
            updateScreenName()

            val bundle = item.getWishlistRecommendationItemBundle(index = index, location = screenName)

            CartUtils.goToProductDetail(
                context,
                locationDetail = screenName,
                bundle = bundle,
                productBody = AddToCartRequestBody.Product(
                    pid = item.pid.toString(),
                    qty = 1,
                    index = index + 1L,
                    price = item.discountPrice
                ))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("logItemClickedEvent", ex, "Checkout")
        }
    }

    /**
     * Receives the share URL built by shareSelected.
     */
    val onPopupShare = Delegate1.create<String>()
    /**
     * More than 200 selected items shows a warning with 200 put into the message. Otherwise the
     * part numbers of the selected items, skipping those without one, are joined with "_", so "A1"
     * and "B2" give the pcodes value A1_B2, which is appended to the mobile web domain.
     */
    fun shareSelected() {
        if ((selectedItems.size) > 200) {
            showToast?.invoke(KoinJavaComponent.get<Application>(Application::class.java).getString(R.string.ids_msg_wishlist_max_share).replace("{0}", "200"), ToastWarning)
        } else {
            val partNumbers = selectedItems.mapNotNull { it.partNumber }.joinToString("_")
            onPopupShare?.invoke(PreferenceManager.getInstance().getMobileWebDomain() + "/ugc/wishlist?pcodes=$partNumbers")
        }
    }

    /**
     * Open so subclasses can report a different location; it is the default location for the list
     * adds and the single-item cart add.
     */
    open fun getLocationDetail(): String {
        return LocationDetail.WISHLIST_DETAIL.source
    }

}
