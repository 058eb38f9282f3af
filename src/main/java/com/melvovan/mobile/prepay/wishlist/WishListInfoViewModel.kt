/*
 * Holds the wishlist screen's state: the folders with their products, the available sort options
 * and the selected one, stock-notification flags, and the results of adding a whole list to the
 * cart. loadData either fetches sort options first, whose default is posted to sortOption and
 * picked up by the observer in init, or calls getItems directly. getItems posts the folders as
 * ListInfo, then checkoutNotifyMe rewrites _lists with notifyMe flags; addNotifyMe also rebuilds
 * _lists from its current value. Separately, navigation emits a Folder through singleEvent when
 * the account has exactly one folder.
 */
package com.melvovan.mobile.prepay.wishlist

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.prepay.api.Ugc2Api
import com.melvovan.mobile.prepay.carticl.domain.CartErrorResponse
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.model.AddToCartSuccess
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.IMyListItemsService
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.SortItem
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import retrofit2.HttpException

/**
 * Orange for products whose discount type is an auto-applied promo code, primary text color
 * otherwise; 0 if handleException yields null.
 */
fun WishListProduct.getDiscountTextColor(ctx: Context): Int = HandleExceptionUtils.handleException("getDiscountTextColor", "Checkout") {
    if (item.productInfo?.discountType == DiscountType.AutoApplyPromoCode.value) {
        ctx.getColor(R.color.orange)
    } else {
        ctx.getColor(R.color.ColorTextPrimary)
    }
} ?: 0

class WishListInfoViewModel : LifecycleViewModel(), CheckoutComponent {
    /**
     * Resolved once on first access under a lock; getItems dereferences it with !!, while
     * loadSortOptions skips the call when it is null.
     */
    val api: Ugc2Api? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, Ugc2ApiProvider(this, null, null))

    var keyword: String = ""

    /**
     * Stays true until the first getItems response, whether it succeeds or fails.
     */
    var showSkeleton: Boolean = true

    private val _lists = MutableLiveData<List<ListInfo>>()
    val lists: LiveData<List<ListInfo>> get() = _lists

    /**
     * True only while the folder request from navigation is in flight; both callbacks reset it.
     */
    var fetchingFoldersCount = false
    /**
     * Unlimited capacity lets trySend succeed without suspending while the channel is open;
     * receiveAsFlow hands each Folder to only one collector, so an event is not replayed to a
     * second one.
     */
    private val eventChannel = Channel<Folder>(Channel.UNLIMITED)
    val singleEvent = eventChannel.receiveAsFlow()

    /**
     * Fetches the account's folders and, when exactly one comes back, emits it as the default
     * Folder; zero or several folders emit nothing, and errors only clear the in-flight flag.
     */
    fun navigation() {
        val ugcApi = getKoin().scopeRegistry.rootScope.get<Ugc2Api>(qualifier = null, parameters = null)
        fetchingFoldersCount = true
        ugcApi.getFolders(1, Int.MAX_VALUE, 1, -1)
            .compose(schedulers())
            .subscribe(
                { response ->
                    fetchingFoldersCount = false
                    val wishlists: List<UgcFavoriteFolder> = response?.items?.filterNotNull() ?: emptyList()

                    if (wishlists.size <= 1) {
                        wishlists.firstOrNull()?.let { wishlist ->
                            val location = Folder(
                                id = wishlist.id,
                                name = wishlist.name,
                                description = wishlist.description,
                                shareType = wishlist.shareType,
                                itemsCount = wishlist.itemCount,
                                isDefault = true
                            )

                            viewModelScope.launch {
                                // After onCleared closes the channel, trySend fails without
                                // throwing, so a late response drops the event.
                                eventChannel.trySend(location)
                            }
                        }
                    }
                },
                {
                    fetchingFoldersCount = false

                }
            )
    }

    /**
     * Starts as an empty list so the first loadData goes through loadSortOptions.
     */
    private val _sortOptions = MutableLiveData<List<SortItem>>(emptyList())

    val notifyMeLiveData = MutableLiveData<ViewData<MyListItem, Throwable>>()
    val showToast = Delegate2.create<String, ToastVariation>()

    val application: Application? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApplicationProvider(this, null, null))

    fun getSortOptions(): LiveData<List<SortItem>> = _sortOptions

    private fun loadSortOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits at most 3 seconds; a timeout, a thrown error or a null response all end as an
            // empty list.
            val result = withTimeoutOrNull(3_000L) {
                try {
                    api?.getLandingPageSortOptions(MelvoVanAccountManager.getLanguageCode())
                } catch (e: Throwable) {
                    null
                }
            } ?: emptyList()

            _sortOptions.postValue(result)

            // Prefers the option flagged isDefault, else the first one; for example, options [A,
            // B(isDefault)] post B. Posting it reaches the init observer, which calls getItems, so
            // getItems is called here only when there are no options at all; a posted option with
            // a null id triggers no load.
            val defaultSort = result.firstOrNull { it.isDefault == true } ?: result?.firstOrNull()
            if (defaultSort != null) {
                sortOption?.postValue(defaultSort)
            } else {
                getItems()
            }
        }
    }

    fun refreshData() {
        // Re-posts the current list unchanged so observers run again.
        _lists.postValue(_lists.value)
    }

    private fun checkoutNotifyMe(lists: List<ListInfo>?) {
        // Collects, list by list, up to MAX_PRODUCT_COUNT product ids that parse as Int, keeping
        // duplicates; for example, lists with ids ["12", "x", "7"] and ["7"] give [12, 7, 7].
        val productIds = lists?.fold(emptyList<Int>()) { composeProductIds, listInfo ->
            val listProduct = listInfo.products?.take(MAX_PRODUCT_COUNT)
                ?.mapNotNull { product -> product.id?.toIntOrNull() }
                ?: emptyList()
            composeProductIds + listProduct.toList()
        }

        // No request is made when no id parsed, so lists holding only non-numeric ids keep their
        // current flags.
        if (productIds?.isNotEmpty() == true) {
            getKoin().scopeRegistry.rootScope.get<SecureCheckoutWebsiteInterface>(
                qualifier = null,
                parameters = null
            )
                .getStockNotificationWishlist(productIds.toTypedArray())
                .compose(schedulersIO())
                .subscribe(
                    { stockNotification ->
                        val myListInfo: List<ListInfo>? = _lists.value
                        // Works on _lists.value as read when the response arrives, not on the
                        // lists argument; a product takes notifyMe from the first notification
                        // whose productId string equals its id, and a product with no match keeps
                        // its current flag.
                        val updateWishListProduct: List<ListInfo>? = myListInfo?.map { listInfo ->
                            val wlProduct = listInfo.products?.map { wlProduct ->
                                stockNotification.firstOrNull {
                                    it.productId?.toString() == wlProduct.id
                                }?.let { item ->
                                    wlProduct.copy(notifyMe = item.existStockNotification == true)
                                } ?: wlProduct
                            } ?: emptyList()

                            listInfo.copy(products = wlProduct)
                        }

                        _lists.postValue(updateWishListProduct)
                    },
                    {

                    }
                )
        }
    }

    /**
     * A null productId does nothing. On success every product whose item.productId matches, in any
     * list, is marked notifyMe before the SUCCESS event is posted; a failure only posts an ERROR
     * event and leaves the lists untouched.
     */
    fun addNotifyMe(productId: Int?) {
        productId?.let {
            getKoin().scopeRegistry.rootScope.get<IMyListItemsService>(
                qualifier = null,
                parameters = null
            )
                .addNotifyMe(productId)
                .compose(schedulersIO())
                .subscribe(
                    {
                        val myListInfo = _lists.value
                        val updateWishListProduct = myListInfo?.map { listInfo ->
                            val wlProduct = listInfo.products?.map { wlProduct ->
                                if (wlProduct.item.productId == productId) {
                                    wlProduct.copy(notifyMe = true)
                                } else {
                                    wlProduct
                                }
                            } ?: emptyList()

                            listInfo.copy(products = wlProduct)
                        }

                        _lists.postValue(updateWishListProduct)
                        // The event carries a MyListItem built from productId alone, with fixed
                        // rating, brand and description values.
                        notifyMeLiveData.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS, MyListItem(
                                    productId,
                                    rating = "0.0",
                                    brandName = "",
                                    description = ""
                                )
                            )
                        )
                    },
                    { error ->
                        notifyMeLiveData.postValue(ViewData(ViewData.Status.ERROR, null, error))
                    }
                )
        }
    }

    private val _sortOption = MutableLiveData<SortItem>()
    /**
     * Exposes the mutable LiveData itself, so setting a value from outside triggers a reload
     * through the init observer.
     */
    val sortOption
        get() = _sortOption

    /**
     * Loads all folders with their items for the current sort. Success maps the non-null folders
     * to ListInfo, posts them (null if the response had no items) and then queries stock
     * notifications; an HttpException goes to onAPIError, any other failure to onNetworkError.
     */
    private fun getItems() {
        // Sort id 3 is used when no sort option has been selected yet
        val sortId = sortOption.value?.id ?: 3

        api!!.getAllFoldersAndItems(sortId)
            .compose(schedulers())
            .subscribe(
                { folders ->
                    showSkeleton = false
                    val listInfo = folders.items?.filterNotNull()?.map(::ListInfo)
                    _lists.postValue(listInfo)

                    if (listInfo != null) {
                        checkoutNotifyMe(listInfo)
                    }
                },
                { error ->
                    error.printStackTrace()
                    showSkeleton = false
                    if (error is HttpException) {
                        onAPIError()
                    } else {
                        onNetworkError()
                    }
                }
            )
    }

    /**
     * Declared after _sortOption because property initializers and init blocks run in source
     * order; moved above it, _sortOption would still be null here. Each posted option with a
     * non-null id reloads the items.
     */
    init {
        sortOption?.observeForever { option ->
            val id = option?.id
            if (id != null) {
                getItems()
            }
        }
    }

    fun loadData() {
        // Options are fetched only while none are known; later calls reload items directly with
        // the current sort.
        if (_sortOptions.value.isNullOrEmpty()) {
            loadSortOptions()
        } else {
            getItems()
        }

        // Refresh the cart's line item ids
        getKoin().scopeRegistry.rootScope.get<CartViewModel>(
            qualifier = null,
            parameters = null
        ).getLineItemIds()
    }

    private val _addListEvent = MutableLiveData<ViewData<AddToCartSuccess, Throwable>>()
    val addListEvent: LiveData<ViewData<AddToCartSuccess, Throwable>>
        get() = _addListEvent

    fun addListToCart(folderId: String?, location: String = "wishlist detail") {
        // A folder id with no matching list shows the unavailable warning and returns; otherwise
        // only the products marked available are kept.
        val products = lists?.value?.find { it.id == folderId }?.products?.filter { it.isAvailable } ?: run {
            showToast?.invoke(application!!.getString(R.string.ids_msg_wishlist_unavailable_add_to_cart), ToastWarning)
            return
        }
        if (products.isNotEmpty()) {
            CartUtils.addToCart(
                module = "Cart",
                locationDetail = location,
                successCallback = { response ->
                    // Each added item is reported with its pid, image and description
                    _addListEvent.postValue(
                        ViewData(ViewData.Status.SUCCESS, AddToCartSuccess(response?.prodQty?.toString(),
                                response?.prodList?.size ?: 0, response?.failedProdList?.size ?: 0, response,
                                products.map { product ->
                                    AddToCartProduct(product.pid, 1, imgUrl = product.image,
                                            displayName = product.description)
                                })))
                },
                errorCallback = {
                    if (it is HttpException) {
                        // Error body is parsed as CartErrorResponse; code 20 with a message is
                        // shown as a toast, anything else becomes an ERROR event. Non-HTTP
                        // failures also become an ERROR event.
                        val gson = Gson()
                        // Gson returns null for a null body string, which the e?. check then
                        // treats as the ERROR case.
                        gson.fromJson(it.response()?.errorBody()?.string(), CartErrorResponse::class.java).also { e ->
                            when {
                                e?.code == 20 && e.message != null -> showToast?.invoke(e.message!!, ToastError)
                                else -> _addListEvent.postValue(ViewData(ViewData.Status.ERROR, null, it))
                            }
                        }
                    } else {
                        _addListEvent.postValue(ViewData(ViewData.Status.ERROR, null, it))
                    }
                },
                products = *products.mapIndexed { index, product ->
                    AddToCartRequestBody.Product(pid = product.pid.orEmpty(), qty = 1, frequencyId = product.frequencyId,
                            index = index + 1L)
                }.toTypedArray())
        } else {
            // Reached when the list exists but none of its products is available.
            showToast?.invoke(application!!.getString(R.string.ids_msg_wishlist_unavailable_add_to_cart), ToastWarning)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the channel completes singleEvent for its collectors.
        eventChannel.close()
    }

    companion object {
        /**
         * Caps how many products per list are included in the stock-notification query.
         */
        const val MAX_PRODUCT_COUNT = 15
    }
}
