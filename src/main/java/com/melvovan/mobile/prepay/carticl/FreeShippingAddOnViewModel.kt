/*
 * Drives a free-shipping add-on screen: it fetches price ranges, picks the range that holds the
 * shopper's remaining gap to free shipping, loads recommended products for that range, and lets
 * the user add them or change their quantities. Taps on plus, minus and addToCart update the
 * product list at once. Each tap then goes through a debounced shared flow that calls CartUtils to
 * change the real cart. CartStore is the shared cart state, and an observer copies its quantities
 * back into the product list, except for pids marked in processingPidStatus. lockPid keeps a burst
 * of taps on one product until the debounced event runs.
 */
package com.melvovan.mobile.prepay.carticl

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges.PriceRange
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartAddToCartTrackingEvent2
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartChangeQuantityTrackingEvent
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartEventCallback
import com.melvovan.mobile.prepay.carticl.domain.CatalogRecommendationsApi
import com.melvovan.mobile.prepay.carticl.domain.InspiredProductRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import com.melvovan.mobile.prepay.carticl.model.updateQuantity
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

class FreeShippingAddOnViewModel : ViewModel(), CheckoutComponent {

    /**
     * Starts from CartStore's current view state and is replaced on every CartStore update through
     * cartStoreObserver.
     */
    private val _cartState = mutableStateOf(CartStore.viewState)
    /**
     * Resolved once from the checkout Koin context under the "CatalogRec" qualifier and used only
     * to fetch the recommended products.
     */
    private val cartCatalogRecommendationsApi: CatalogRecommendationsApi =
        CheckoutKoinContext.get().get(named("CatalogRec"))
    /**
     * Status of the product request: Loading while a request runs, Success with an empty payload
     * when it succeeds, and Error with the thrown exception when it fails.
     */
    private val _generalState = mutableStateOf<DataState<String>>(DataState.Loading)
    /**
     * Holds the current range-fetch or product-load coroutine, so setRange can cancel it and
     * refresh can skip while it is active.
     */
    private var dataJob: Job? = null
    /**
     * Set while a debounced cart change is in flight; the CartUtils callbacks set it back to
     * false.
     */
    private val loading = mutableStateOf(false)

    // 用gap筛选range。
    private var gap = CartStore.viewState.let { viewState ->
        // 获取自己的剩余包邮金额
        val indivPromoTrackingItem: ShippingPromoBanner? = viewState.shippingPromoBanner

        // 以ab为准
        val showIndivPromoBanner =
            indivPromoTrackingItem != null && viewState.showRecommendationType == RecommendationType.ShippingPromoBanner.type && indivPromoTrackingItem.ratio != null
        // 以ab为准
        val showFreeShippingBanner =
            viewState.showFreeShippingBanner && viewState.freeShippingRatio != null

        // The shipping promo banner takes priority over the free-shipping banner. A missing gap
        // falls back to 0.0, and 0.0 is also used when neither banner shows. The value is computed
        // once when the view model is built, so later cart changes do not move the chosen range.
        when {
            showIndivPromoBanner -> {
                indivPromoTrackingItem?.gapInUSD ?: 0.0
            }
            showFreeShippingBanner -> {
                viewState.freeShippingGapInUSD ?: 0.0
            }
            else -> 0.0
        }
    }
    /**
     * Fallback range used when the range request fails or returns no ranges; it is not in
     * priceRanges, so loading it leaves _selectedIndex unchanged.
     */
    private val allRanges = PriceRange(0.0, 20.0, "", "", 0, 0.0, 20.0)

    /**
     * The range whose products are shown; refresh reloads this one.
     */
    private var currentRanges = allRanges
    /**
     * Ranges returned by the server; _selectedIndex points into this list.
     */
    private val priceRanges = mutableStateListOf<PriceRange>()
    private val _selectedIndex = mutableIntStateOf(0)
    /**
     * Recommended products shown on screen; plus and minus edit their quantities locally before
     * the cart confirms the change.
     */
    private val _products = mutableStateListOf<RecProduct>()

    /**
     * Called by CartStore on each cart change; registered in init and removed in onCleared.
     */
    private val cartStoreObserver: (CartViewState) -> Unit = { cartViewState ->
        _cartState.value = cartViewState
        val prodList = cartViewState.allLineItems
        for (index in _products.indices) {
            val recProduct = _products[index]
            // Products are matched to cart lines by comparing the id as a string with the pid;
            // products not in the cart keep their values.
            prodList.find { carItem -> carItem.pid == recProduct.id.toString() }
                ?.let { lineItem1 ->
                    if (processingPidStatus[lineItem1.pid] != true) {
                        // Pids with a change in progress are skipped, so the optimistic local
                        // quantity is not replaced by the older cart value. The second argument is
                        // true only while prodQty is below maxAvailableCount: 2 of 3 gives true,
                        // and 3 of 3 gives false.
                        _products[index] = recProduct.updateQuantity(
                            lineItem1.prodQty,
                            lineItem1.prodQty < lineItem1.maxAvailableCount
                        )
                    }
                }
        }
    }

    // 加cart进程中的 需要锁住
    private val processingPidStatus = HashMap<String?, Boolean>()

    /**
     * extraBufferCapacity 1 lets tryEmit from the click handlers succeed without suspending while
     * the collector is busy.
     */
    private val cartFlow = MutableSharedFlow<CartFlow>(extraBufferCapacity = 1)
    private var observeJob: Job? = null

    /**
     * Pid of the product being changed; while it is set, taps on any other product are ignored
     * until the debounced event clears it.
     */
    private var lockPid: String? = null

    init {
        CartStore.addObserver(cartStoreObserver)
        // debounce(500) keeps only the last event of a burst, so three plus taps within 500 ms
        // send one update with the final quantity instead of three.
        observeJob = cartFlow.debounce(500)
            .onEach { flow ->
                when (flow) {
                    is CartFlow.Plus -> {
                        // Clearing the lock here lets other products be tapped again once this
                        // burst has been handed to CartUtils.
                        lockPid = null
                        val quantity = flow.qty
                        loading.value = true
                        CartTrackingUtils.recommendationsAddToCartAB("free shipping")
                        flow.lineItemViewState?.let { lineItem ->
                            val pid = lineItem.pid
                            val index = _products.indexOfFirst { item ->
                                item.id.toString() == pid
                            }
                            // The tracked quantity is the added amount, at least 1: going from 2
                            // to 5 reports 3, and a target not above prodQty still reports 1.
                            CartUtils.updateQuantity(
                                lineItem,
                                quantity,
                                CartAddToCartTrackingEvent2(
                                    lineItem.pid, "cart free shipping recommendation", index + 1, max(
                                        quantity - lineItem.prodQty,
                                        1
                                    )
                                ),
                                CartEventCallback { _, _ ->
                                    processingPidStatus[flow.lineItemViewState.pid] = false
                                    loading.value = false
                                }
                            )
                        }
                    }

                    is CartFlow.Minus -> {
                        // With no cart line there is nothing to send and no callback will run, so
                        // the locked pid's in-progress mark is cleared here.
                        if (flow.lineItemViewState == null) {
                            processingPidStatus[lockPid] = false
                        }
                        lockPid = null
                        val quantity = flow.qty
                        // Loading shows only when a cart call follows.
                        loading.value = flow.lineItemViewState != null
                        flow.lineItemViewState?.let { lineItem ->
                            val pid = lineItem.pid
                            val index = _products.indexOfFirst { item ->
                                item.id.toString() == pid
                            }
                            // A positive target changes the quantity, and reaching 0 deletes the
                            // line; for example, minus from 1 gives 0 and goes to deleteItem.
                            if (quantity > 0) {
                                CartUtils.updateQuantity(
                                    lineItem,
                                    quantity,
                                    CartEventCallback { _, _ ->
                                        loading.value = false
                                        processingPidStatus[flow.lineItemViewState.pid] =
                                            false
                                    },
                                    CartChangeQuantityTrackingEvent(
                                        lineItem,
                                        quantity,
                                        lineItem.prodQty,
                                        "cart free shipping recommendation",
                                        index + 1
                                    )
                                )
                            } else {
                                CartUtils.deleteItem(
                                    lineItem,
                                    CartEventCallback { _, success ->
                                        loading.value = false
                                        processingPidStatus[flow.lineItemViewState.pid] =
                                            false
                                        // Remove-from-cart tracking is sent only when the
                                        // callback's second value is non-null.
                                        if (success != null) {
                                            CartTrackingUtils.trackRemoveFromCart(
                                                "cart free shipping recommendation",
                                                *listOfNotNull(lineItem.getItemParam(
                                                    index + 1,
                                                    "cart free shipping recommendation"
                                                )).toTypedArray()
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }

                    is CartFlow.AddToCart3 -> {
                        lockPid = null
                        loading.value = true
                        CartTrackingUtils.recommendationsAddToCartAB("free shipping")
                        val recProduct = flow.product
                        val index = flow.index

                        // 先查找，如果已有则return
                        val existItem =
                            CartStore.viewState.allLineItems.firstOrNull { lineItem ->
                                lineItem.pid == recProduct.id.toString()
                            }
                        // The product is already in the cart, so nothing is added. Loading and
                        // the in-progress mark for the pid are cleared here.
                        if (existItem != null) {
                            loading.value = false
                            processingPidStatus[recProduct.id] = false
                            return@onEach
                        }
                        // The product is added by id with the source "Cart"; the tracking event
                        // gets its trackingPrice and the 1-based position index + 1.
                        CartUtils.addToCart(
                            recProduct.id.toString(),
                            "Cart",
                            CartEventCallback { _, _ ->
                                loading.value = false
                                processingPidStatus[flow.product.id ?: ""] = false
                            },
                            CartAddToCartTrackingEvent2(
                                recProduct.id.toString(),
                                "cart free shipping recommendation",
                                index + 1,
                                price = recProduct.trackingPrice
                            )
                        )
                    }

                    else -> {
                        Timber.i("Unknow flow")
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun getCartState(): State<CartViewState> = _cartState

    fun getGeneralState(): State<DataState<String>> = _generalState

    fun getShowLoading(): State<Boolean> = loading

    /**
     * The snapshot state lists themselves are returned as read-only Lists, so Compose sees their
     * changes.
     */
    fun getPriceRangList(): List<PriceRange> = priceRanges

    fun getSelectedIndex(): State<Int> = _selectedIndex

    fun getProducts(): List<RecProduct> = _products

    /**
     * Raises the product's quantity by one, capped at the cart line's maxAvailableCount, updates
     * the list at once and queues the change for the debounced collector.
     */
    fun plus(index: Int) {
        _products.getOrNull(index)?.let { recProduct ->
            if (!lockPid.isNullOrBlank() && lockPid != recProduct.id) {
                // Another product holds the lock, so this tap is dropped.
                return
            }
            lockPid = recProduct.id
            processingPidStatus[recProduct.id] = true

            val lineItemViewState =
                CartStore.viewState.allLineItems
                    .firstOrNull { it.pid == recProduct.id }

            val quantityInCart = recProduct.quantityInCart
            // With no matching cart line the maximum is 0, so the new quantity is capped at 0.
            val maxAvailableCount = lineItemViewState?.maxAvailableCount ?: 0

            // Example: quantityInCart 2 and maxAvailableCount 3 give 3, and the product can no
            // longer be raised because 3 is not below 3.
            val newQuantityInCart = min(maxAvailableCount, quantityInCart + 1)
            _products[index] = recProduct.updateQuantity(
                newQuantityInCart,
                newQuantityInCart < maxAvailableCount
            )
            cartFlow.tryEmit(CartFlow.Plus(lineItemViewState, newQuantityInCart))
        }
    }

    /**
     * Lowers the product's quantity by one under the same lock rules as plus, updates the list at
     * once and queues the change.
     */
    fun minus(index: Int) {
        _products.getOrNull(index)?.let { recProduct ->
            if (!lockPid.isNullOrBlank() && lockPid != recProduct.id) {
                return
            }
            lockPid = recProduct.id
            processingPidStatus[recProduct.id] = true

            val lineItemViewState = CartStore.viewState.allLineItems
                .firstOrNull { it.pid == recProduct.id }

            val quantityInCart = recProduct.quantityInCart
            val maxAvailableCount = lineItemViewState?.maxAvailableCount ?: 0

            // The quantity never goes below 0; 1 becomes 0, which the collector turns into a
            // delete.
            val newQuantity = max(0, quantityInCart - 1)
            _products[index] = recProduct.updateQuantity(
                newQuantity,
                newQuantity < maxAvailableCount
            )
            cartFlow.tryEmit(CartFlow.Minus(lineItemViewState, newQuantity))
        }

    }

    /**
     * Marks the product as in progress and queues an add. No quantity changes locally; the
     * observer fills it in after the cart updates.
     */
    fun addToCart(index: Int) {
        _products.getOrNull(index)?.let { recProduct ->
            if (!lockPid.isNullOrBlank() && lockPid != recProduct.id) {
                return
            }
            lockPid = recProduct.id
            processingPidStatus[recProduct.id] = true

            cartFlow.tryEmit(CartFlow.AddToCart3(recProduct, index))
        }
    }

    /**
     * Loads the range list, picks the range to show, then loads its products on the same job.
     */
    fun getPriceRanges() {
        dataJob = viewModelScope.launch {
            val result = runCatching {
                val body = CartManager.cartApiV2.fetchFreeShippingAddOnPriceRanges()
                return@runCatching body
            }

            if (result.isSuccess) {
                val response = result.getOrNull()
                priceRanges.clear()
                priceRanges.addAll(response?.data?.filterNotNull() ?: mutableListOf())

                // findLast picks the last range whose USD bounds contain gap, reading missing
                // bounds as 0.0. For gap 12.5 and ranges 0–10, 10–20 and 10–50, it picks 10–50.
                // With no match it uses the first range, and with an empty list it uses allRanges.
                currentRanges = priceRanges.findLast {
                    val from = it.fromPriceInUsd ?: 0.0
                    val to = it.toPriceInUsd ?: 0.0

                    return@findLast (from <= gap && gap <= to)
                } ?: priceRanges.firstOrNull() ?: allRanges
                getProductByPriceRanges(currentRanges)
            }

            // On any failure, the products for allRanges are loaded instead.
            if (result.exceptionOrNull() != null) {
                currentRanges = allRanges
                getProductByPriceRanges(currentRanges)
            }
        }
    }

    /**
     * A running fetch is cancelled first, so a slower earlier request cannot overwrite the
     * products of the chosen range.
     */
    fun setRange(range: PriceRange) {
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            currentRanges = range
            getProductByPriceRanges(currentRanges)
        }
    }

    fun refresh() {
        // A load that is already running is not restarted.
        if (dataJob?.isActive == true) {
            return
        }
        dataJob = viewModelScope.launch {
            val priceRange = currentRanges
            getProductByPriceRanges(priceRange)
        }
    }

    /**
     * Fetches recommendations within the range's USD and local price bounds, based on the cart's
     * contents, and publishes them with cart quantities applied.
     */
    suspend fun getProductByPriceRanges(range: PriceRange) {
        val result = runCatching {

            _generalState.value = DataState.Loading

            // indexOf uses PriceRange equality; a range not in the list, such as allRanges, keeps
            // the previous selection.
            val index = priceRanges.indexOf(range)
            if (index != -1) {
                _selectedIndex.value = index
            }

            // The filter passes both the USD and local bounds of the range; the product list
            // describes what the shopper already has.
            return@runCatching cartCatalogRecommendationsApi.getRecInspiredProductList(
                data = InspiredProductRequestBody(
                    filter = InspiredProductRequestBody.Filter(
                        priceMin = range.fromPriceInUsd,
                        priceMax = range.toPriceInUsd,
                        localPriceMin = range.fromPriceInLocal,
                        localPriceMax = range.toPriceInLocal
                    ),
                    products = getRecInspiredProductRequestBodyList()
                )
            )
        }
        if (result.isSuccess) {
            val response = result.getOrNull()
            _generalState.value = DataState.Success("")
            _products.clear()
            // Replaces the whole list, then copies cart quantities in the same way as
            // cartStoreObserver, skipping pids still in progress.
            _products.addAll(response?.recommendations ?: mutableListOf())

            // 同步购物车中的数量
            val prodList = CartStore.viewState.allLineItems
            for (index in _products.indices) {
                val recProduct = _products[index]
                prodList.find { carItem -> carItem.pid == recProduct.id.toString() }
                    ?.let { lineItem1 ->
                        if (processingPidStatus[lineItem1.pid] != true) {
                            _products[index] = recProduct.updateQuantity(
                                lineItem1.prodQty,
                                lineItem1.prodQty < lineItem1.maxAvailableCount
                            )
                        }
                    }
            }

            // View tracking runs only after a successful load, with the new list.
            trackViewItemList()
        }
        result.exceptionOrNull()?.let {
            _generalState.value = DataState.Error(it)
        }
    }

    /**
     * Removing the observer drops CartStore's reference to this view model, and cancelling
     * observeJob stops the debounced collector.
     */
    override fun onCleared() {
        super.onCleared()
        dataJob?.cancel()
        CartStore.removeObserver(cartStoreObserver)
        observeJob?.cancel()
    }

    /**
     * Gathers products in this order: available cart lines tagged "1", unavailable cart lines
     * tagged "2", recent products as they are stored, and saved-for-later products tagged "4".
     */
    private fun getRecInspiredProductRequestBodyList(): MutableList<InspiredProductRequestBody.ProductRequestBody> {
        val productList = mutableListOf<InspiredProductRequestBody.ProductRequestBody>()
        // 加入中的
        val availableProducts =
            CartStore.viewState.availableLineItems.map {
                InspiredProductRequestBody.ProductRequestBody(
                    it.pid,
                    "1"
                )
            }
        productList.addAll(availableProducts)
        // 失效的
        CartStore.viewState.unavailableViewStateList?.let {
            val notAvailableGoods =
                it.map { lineItem ->
                    InspiredProductRequestBody.ProductRequestBody(
                        lineItem.pid,
                        "2"
                    )
                }
            //补充2
            productList.addAll(notAvailableGoods)
        }

        CartStore.additionalDataSource.recentProducts?.let {
            productList.addAll(it)
        }

        // 稍后再买
        val saveForLater = CartStore.additionalDataSource.savedForLaterDataSource
            ?.getState()
            ?.savedForLaterProductListState
            ?.value.let {
                // Only a Success state yields the saved list; any other state adds nothing.
                if (it is DataState.Success<*>) {
                    it.payload as SnapshotStateList<*>?
                } else null
            }
            ?.mapNotNull {
                (it as Product).productId?.toString()?.takeIf { id -> id.isNotBlank() }?.let { id ->
                    InspiredProductRequestBody.ProductRequestBody(id, "4")
                }
            }

        saveForLater?.let {
            productList.addAll(it)
        }

        return productList
    }

    /**
     * Sends a view-item-list event for the current products, keyed by id so prices can be filled
     * into the item bundles.
     */
    fun trackViewItemList() {
        val prodList = _products.associateBy { it.id }

        CartTrackingUtils.trackViewItemList(
            "cart free shipping recommendation",
            _products.mapIndexedNotNull { index, recProduct ->
                recProduct.id?.takeIf { it.isNotBlank() }?.let {
                    // qty is at least 1, so products not yet in the cart report 1, and the index
                    // is 1-based.
                    AddToCartRequestBody.Product(
                        pid = it,
                        qty = Math.max(1, recProduct.quantityInCart),
                        index = index + 1L
                    )
                }

            },
            object : GenericItemsTrackingMiddleware {
                override fun onTracking(
                    eventLevelBundle: Bundle,
                    vararg itemLevelBundles: Bundle
                ) {
                    // The value of item_category5 in each item bundle is used as a product id to
                    // look up the product, and its trackingPrice, when present, is written as
                    // "price".
                    itemLevelBundles.forEach { itemLevelBundle ->
                        val category5 = itemLevelBundle.getString("item_category5")
                        val product = prodList.get(category5)
                        product?.trackingPrice?.let {
                            itemLevelBundle.putDouble("price", it)
                        }
                    }
                }
            }
        )
    }
}
