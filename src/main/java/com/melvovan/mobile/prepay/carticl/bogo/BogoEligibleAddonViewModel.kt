/*
 * Backs a drawer that lists add-on products eligible for a buy-one-get-one discount and lets the
 * user add them to the cart or change their quantity there. loadData fetches page one of the
 * product list and the filter options, loadMore appends further pages, and loadFilters,
 * applyFilters and sort change what is requested. Every screen change goes through setViewState
 * into one StateFlow. Taps from addToCart, plus and minus update the row at once, then go through
 * a debounced shared flow that makes the cart call. A cart-store observer copies confirmed
 * quantities back into rows that are not waiting on a request.
 */
package com.melvovan.mobile.prepay.carticl.bogo

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.DataState.Error
import com.melvovan.mobile.prepay.api.response.DataState.Loading
import com.melvovan.mobile.prepay.api.response.DataState.Success
import com.melvovan.mobile.prepay.carticl.CartFlow
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.BogoRecFiltersRequestBody
import com.melvovan.mobile.prepay.carticl.model.BogoRecProductListRequestBody
import com.melvovan.mobile.prepay.carticl.model.getSelectedBrands
import com.melvovan.mobile.prepay.carticl.model.getSelectedCategoryIds
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.updateQuantity
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BogoEligibleAddonViewModel : ViewModel(), CheckoutComponent {
    /**
     * Replaced on each loadFilters call after the previous request is cancelled, so only the
     * newest filter response reaches the state.
     */
    private var filterRequestJob: Job? = null
    /**
     * Cancelled and replaced by loadData, so a response for an older sort or filter cannot
     * overwrite a newer one.
     */
    private var productListRequestJob: Job? = null
    /**
     * Cancelled by loadData, because a new first page makes any later page that is still loading
     * stale.
     */
    private var loadMoreJob: Job? = null
    /**
     * Sent in every product-list request; sort() reloads only when a different value is chosen.
     */
    internal var sortExpression = 4
    /**
     * Guards loadMore so only one page request runs at a time; it is cleared when a page succeeds
     * or fails, and by loadData.
     */
    private var isMoreLoading = false
    /**
     * Set only by loadData; loadFilters, applyFilters and sort reuse it, so before the first
     * loadData they send null discount fields.
     */
    private var lineItemDiscount: LineItemDiscount? = null
    val cartEffects = CartEffects
    /**
     * Carries taps to the debounced collector in init; the extra buffer slot lets tryEmit hand
     * over an event without suspending while the collector is busy, and tryEmit returns false if
     * that slot is still full.
     */
    private val cartFlow = MutableSharedFlow<CartFlow>(extraBufferCapacity = 1)
    /**
     * Keyed by pid. An entry is set to true when a tap starts and removed in the cart callback, so
     * the cart-store observer does not overwrite the quantity the user has just picked while its
     * request is pending.
     */
    internal val processingPidStatus = HashMap<String, Boolean>()
    /**
     * Id of the product whose tap is waiting to be sent; while it is set, taps on any other
     * product are ignored, and it is cleared when the debounced event is handled.
     */
    private var lockPid: String? = null
    internal val _viewState: MutableStateFlow<BogoEligibleAddOnViewState> =
        MutableStateFlow(BogoEligibleAddOnViewState())
    private val bogoViewState: BogoEligibleAddOnViewState get() = _viewState.value
    val viewState: StateFlow<BogoEligibleAddOnViewState> get() = _viewState

    /**
     * Runs on every cart-store change and copies each row's cart quantity into the list, enabling
     * plus only below maxAvailableCount; rows with no cart line, or with a request in flight, keep
     * their current values.
     */
    private val cartStoreObserver: (CartViewState) -> Unit = { cartViewState: CartViewState ->
        val allProdList = cartViewState.allLineItems
        val productList = bogoViewState.productList
        for ((index, product) in productList.withIndex()) {
            val lineItem = allProdList.firstOrNull { it.pid == product.id }
            if (lineItem != null && processingPidStatus[lineItem.pid] != true) {
                bogoViewState.setProduct(index, product.updateQuantity(
                    lineItem.prodQty,
                    plusEnabled = lineItem.prodQty < lineItem.maxAvailableCount,
                ))
            }
        }
    }

    private var cartJob: Job? = null

    init {
        // Registered before any load, so rows fetched later also receive cart changes.
        CartStore.addObserver(cartStoreObserver)

        // debounce(500) passes on only the last event from a burst of taps: three quick plus taps
        // from 1 show 2, 3 and 4 in the row, but one request for quantity 4 is sent.
        cartJob = cartFlow
            .debounce(500)
            .onEach {
                when (it) {
                    is CartFlow.Minus -> {
                        // Lets the user tap another product once this event is handled.
                        lockPid = null
                        val qty = it.qty
                        cartEffects.showLoading()
                        Timber.i("add on drawer minus: $qty")
                        val lineItemViewState = it.lineItemViewState
                        if (lineItemViewState != null) {
                            // Position is used only for the one-based tracking index; -1 when the
                            // row is gone, which gives index 0.
                            val position = bogoViewState.productList.indexOfFirst { product ->
                                product.pid == lineItemViewState.pid
                            }

                            // A quantity of 0 removes the line item instead of updating it, so
                            // pressing minus on a row with one unit deletes it from the cart.
                            if (qty > 0) {
                                CartUtils.updateQuantity(
                                    lineItemViewState,
                                    qty,
                                    CartEvents.CartEventCallback { _, _ ->
                                        processingPidStatus.remove(lineItemViewState.pid)
                                    },
                                    CartEvents.CartChangeQuantityTrackingEvent(
                                        lineItem = lineItemViewState,
                                        qty = qty,
                                        currentQty = lineItemViewState.prodQty,
                                        locationDetail = "cart bogo add-on",
                                        index = position + 1
                                    )
                                )
                            } else {
                                // The callback clears the processing mark whether the delete
                                // succeeds or fails, so the observer resumes syncing this row.
                                CartUtils.deleteItem(
                                    lineItemViewState,
                                    CartEvents.CartEventCallback { _, _ ->
                                        processingPidStatus.remove(lineItemViewState.pid)
                                    }
                                )
                            }
                        }
                    }

                    is CartFlow.AddToCart -> {
                        lockPid = null
                        cartEffects.showLoading()
                        val product = it.product
                        val index = it.index
                        // An empty id is sent when the product has no id; the callback clears the
                        // processing mark, which lets the observer write the confirmed quantity.
                        CartUtils.addToCart(
                            product.id.orEmpty(),
                            "Cart",
                            CartEvents.CartEventCallback { _, _ ->
                                processingPidStatus.remove(product.pid)
                            },
                            CartEvents.CartAddToCartTrackingEvent2(
                                pid = product.pid, locationDetail = "cart bogo add-on", index = index + 1,
                                price = product.listPrice
                            ),
                        )
                    }

                    is CartFlow.Plus -> {
                        lockPid = null
                        val qty = it.qty
                        cartEffects.showLoading()
                        Timber.i("add on drawer plus: $qty")
                        val productList = bogoViewState.productList
                        // If the product has no cart line item, no request is sent and the
                        // processing mark stays set.
                        it.lineItemViewState?.let { item ->
                            val index = productList.indexOfFirst { product ->
                                product.pid == item.pid
                            }
                            // The tracked quantity is the amount added, at least 1: going from 2
                            // in the cart to 4 tracks 2, and a target equal to the current
                            // quantity tracks 1.
                            CartUtils.updateQuantity(
                                item,
                                qty,
                                CartEvents.CartAddToCartTrackingEvent2(
                                    pid = item.pid,
                                    locationDetail = "cart bogo add-on",
                                    index = index + 1,
                                    qty = (qty - item.prodQty).coerceAtLeast(1)
                                ),
                                CartEvents.CartEventCallback { _, _ ->
                                    processingPidStatus.remove(item.pid)
                                }
                            )
                        }
                    }

                    else -> {
                        Timber.i("Unknow flow")
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun navigateFilters() {
        cartEffects.hidePriceSortMenu()
    }

    /**
     * Fetches the filter options for the current discount and selected filters, passes them to the
     * callback on success, and sets loadFilterState from Loading to Success or Error.
     */
    fun loadFilters(selectedFilters: List<Any>, filters: (BogoRecFilters) -> Unit) {
        filterRequestJob?.cancel()
        filterRequestJob = this.viewModelScope.launch {
            setViewState { it.copy(loadFilterState = Loading) }
            val categoryIds = selectedFilters.getSelectedCategoryIds()
            val brandCodes = selectedFilters.getSelectedBrands()

            val result = runCatching {
                CartManager.getCartApiV2().getBogoRecFilters(
                    BogoRecFiltersRequestBody(
                        discountType = lineItemDiscount?.discountType,
                        promoId = lineItemDiscount?.promoId,
                        isBogoMainProduct = lineItemDiscount?.isBogoMainProduct,
                        customerId = CartStore.viewState.cartId,
                        brandCodes = brandCodes,
                        categoryIds = categoryIds
                    )
                )
            }
            // On success the callback runs before loadFilterState turns to Success.
            result.getOrNull()?.let {
                filters.invoke(it)
                setViewState { state -> state.copy(loadFilterState = Success("")) }
            }
            result.exceptionOrNull()?.let {
                setViewState { state ->
                    state.copy(
                        loadFilterState = DataState.Error("loadFiltersError")
                    )
                }
            }
        }
    }

    /**
     * Fetches the next page, using pageNumber from the state, and appends it to the list; a call
     * while a page is still loading is only logged.
     */
    fun loadMore(lineItemDiscount: LineItemDiscount?) {
        // Without a discount no request can be built, so the error goes to loadState, not
        // loadMoreState.
        if (lineItemDiscount == null) {
            viewModelScope.launch {
                setViewState {
                    it.copy(
                        loadState = Error(Throwable("group item is null")),
                    )
                }
            }
            return
        }
        if (!isMoreLoading) {
            isMoreLoading = true
            // Uses the filters stored in the state, so further pages match the first page that
            // loadData fetched.
            val selectedFilter = bogoViewState.selectedFilters ?: ArrayList()
            val categoryIds = selectedFilter.getSelectedCategoryIds()
            val brandCodes = selectedFilter.getSelectedBrands()
            Timber.tag("bogo addon drawer").i("load more starting")
            loadMoreJob = this@BogoEligibleAddonViewModel.viewModelScope.launch {
                setViewState { it.copy(loadMoreState = Loading) }
                runCatching {
                    CartManager.getCartApiV2().getBogoRecProductList(
                        BogoRecProductListRequestBody(
                            discountType = lineItemDiscount.discountType,
                            promoId = lineItemDiscount.promoId,
                            isBogoMainProduct = lineItemDiscount.isBogoMainProduct,
                            excludeBrandFilter = true,
                            excludeCategoryFilter = true,
                            pageSize = bogoViewState.pageSize,
                            pageNumber = bogoViewState.pageNumber,
                            customerId = CartStore.viewState.cartId,
                            sortExpression = sortExpression,
                            brandCodes = brandCodes,
                            categoryIds = categoryIds
                        )
                    )
                }.onSuccess { productRecList ->
                    val currentPage = productRecList?.productCurrentPage ?: 1
                    // The reducer runs on the main thread, so isMoreLoading is cleared there
                    // before the next load can start.
                    this@BogoEligibleAddonViewModel.setViewState {
                        this@BogoEligibleAddonViewModel.isMoreLoading = false
                        productRecList?.products?.let { products ->
                            val productMap = products.associateBy { product -> product.id }
                            // Tracks the new page with one-based positions; a product not in the
                            // cart is reported with quantity 1.
                            CartTrackingUtils.trackViewItemList(
                                "cart bogo add-on",
                                products.mapIndexed { position, product ->
                                    AddToCartRequestBody.Product(
                                        product.pid,
                                        maxOf(1, product.quantityInCart),
                                        index = position + 1L
                                    )
                                },
                                object : GenericItemsTrackingMiddleware {
                                    // Item bundles are matched back to products by their
                                    // "item_category5" value (the product id) to add the price.
                                    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                                        // Each item bundle gets the list price of the product
                                        // whose id matches its "item_category5" value; bundles
                                        // with no match are left unchanged.
                                        itemLevelBundles.forEach { item ->
                                            productMap[item.getString("item_category5")]?.listPrice?.let { item.putDouble("price", it) }
                                        }
                                    }
                                }
                            )
                        }
                        // Each new product gets its cart quantity and plus state before it is
                        // appended.
                        it.appendProductList(syncProductsWithCart(productRecList?.products))
                        // A missing current or total page counts as 1. Here Loading means more
                        // pages remain: page 2 of 3 sets Loading and pageNumber 3, and page 3 of 3
                        // sets Success and pageNumber 4.
                        val totalPage = productRecList?.productTotalPages ?: 1
                        val newPage = currentPage + 1
                        it.copy(
                            loadMoreState = if (currentPage < totalPage) {
                                Loading
                            } else {
                                Success("")
                            },
                            pageNumber = newPage
                        )

                    }
                }.onFailure {
                    // Clearing isMoreLoading on failure lets the next loadMore call try again.
                    this@BogoEligibleAddonViewModel.setViewState {
                        this@BogoEligibleAddonViewModel.isMoreLoading = false
                        it.copy(loadMoreState = Error("load_more_error"))
                    }
                }
            }
        } else {
            Timber.tag("bogo addon drawer").i("load more blocking")
        }
    }

    /**
     * Stores the chosen filters, then reloads page one with them; loadData builds its request from
     * selectedFilters in the view state, which is why the filters are written there.
     */
    fun applyFilters(filters: List<Any>, bogoRecFilters: BogoRecFilters?) {
        CartTrackingUtils.applyBogoFilter(filters)
        this.viewModelScope.launch {
            setViewState {
                it.copy(
                    loadFilterState = Success(""),
                    selectedFilters = filters
                )
            }
        }
        loadData(lineItemDiscount, bogoRecFilters)
    }

    fun setSortExpression(sortExpression: Int) {
        this.sortExpression = sortExpression
    }

    fun getSortExpression(): Int {
        return sortExpression
    }

    /**
     * Hides the sort menu; the list is reloaded only if the sort value changed, using the stored
     * discount.
     */
    fun sort(sortExpression: Int) {
        cartEffects.hidePriceSortMenu()
        if (this.sortExpression != sortExpression) {
            setSortExpression(sortExpression)
            loadData(lineItemDiscount)
        }
    }

    /**
     * Loads page one, replacing the list and the filter options; bogoRecFilters is passed only by
     * applyFilters, and its filter lists and total count fill in what the response leaves out.
     */
    fun loadData(lineItemDiscount: LineItemDiscount?, bogoRecFilters: BogoRecFilters? = null) {
        if (lineItemDiscount == null) {
            viewModelScope.launch {
                setViewState {
                    it.copy(
                        loadState = Error(Throwable("group item is null")),
                    )
                }
            }
            return
        }
        this.lineItemDiscount = lineItemDiscount
        // Both jobs are cancelled and isMoreLoading is cleared, because a cancelled loadMore never
        // reaches the code that clears the flag.
        productListRequestJob?.cancel()
        loadMoreJob?.cancel()
        isMoreLoading = false
        productListRequestJob = viewModelScope.launch {
            setViewState { it.copy(loadState = Loading) }
            val selectedFilter = bogoViewState.selectedFilters ?: ArrayList()
            val categoryIds = selectedFilter.getSelectedCategoryIds()
            val brandCodes = selectedFilter.getSelectedBrands()
            // The request sets excludeBrandFilter only when brand filters exist both in the state
            // and in bogoRecFilters, so sort() reloads always send false; the category flag works
            // the same way.
            val hasBrands = bogoViewState.brandFilter != null && bogoRecFilters?.brandFilter != null
            val hasCategories = bogoViewState.categoryFilter != null && bogoRecFilters?.categoryFilter != null
            val result = runCatching {
                CartManager.getCartApiV2().getBogoRecProductList(
                    BogoRecProductListRequestBody(
                        discountType = lineItemDiscount.discountType,
                        promoId = lineItemDiscount.promoId,
                        isBogoMainProduct = lineItemDiscount.isBogoMainProduct,
                        excludeBrandFilter = hasBrands,
                        excludeCategoryFilter = hasCategories,
                        pageSize = bogoViewState.pageSize,
                        pageNumber = 1,
                        customerId = CartStore.viewState.cartId,
                        sortExpression = sortExpression,
                        brandCodes = brandCodes,
                        categoryIds = categoryIds
                    )
                )
            }
            val productRecList = result.getOrNull()
            if (result.isSuccess) {
                // A missing current page counts as 1, so the next page requested by loadMore is 2.
                val currentPage = productRecList?.productCurrentPage ?: 1
                // Mark the filters that were selected before as selected again
                val categoryFilters = (productRecList?.categoryFilter
                    ?: bogoRecFilters?.categoryFilter)?.map { filter ->
                    if (categoryIds.orEmpty().any { id -> id == filter.id }) filter.copy(isSelected = true) else filter
                }
                // Brand filters whose code was among the selected brand codes are marked selected,
                // then converted to the view-state brand filter type.
                val brandFilters = (productRecList?.brandFilter
                    ?: bogoRecFilters?.brandFilter)?.map { filter ->
                    if (brandCodes.orEmpty().any { code -> code == filter.code }) filter.copy(isSelected = true) else filter
                }?.map { filter ->
                    // The view state keeps the bogo model's brand filter (same fields as the api's).
                    com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter(filter.code, filter.name, filter.count, filter.isSelected)
                }
                // Total pages default to 1, so a response without paging info shows no more pages.
                val totalPage = productRecList?.productTotalPages ?: 1
                    this@BogoEligibleAddonViewModel.setViewState {
                        productRecList?.products?.let { products ->
                            CartTrackingUtils.trackViewItemList(
                                "cart bogo add-on",
                                products.mapIndexed { position, product ->
                                    AddToCartRequestBody.Product(product.pid, 1, index = position + 1L)
                                }
                            )
                        }
                        // The first page replaces the list instead of being appended, after each
                        // product has been synced with the cart.
                        it.setProductList(syncProductsWithCart(productRecList?.products))
                        val nextPageNumber = currentPage + 1
                        val loadMoreState = if (currentPage < totalPage){
                            Loading
                        }else{
                            Success("")
                        }
                        // An empty or missing product list sets loadState to Error("empty"), so
                        // the UI can show an empty result even though the request succeeded.
                        val  listState = if (productRecList?.products.isNullOrEmpty()){
                            Error("empty")
                        }else {
                            Success("")
                        }
                        // Filter lists and total count fall back to the current state when neither
                        // the response nor bogoRecFilters supplies them.
                        it.copy(
                            loadState = listState,
                            loadMoreState = loadMoreState,
                            loadFilterState = Success(""),
                            pageNumber = nextPageNumber,
                            categoryFilter = categoryFilters ?: it.categoryFilter,
                            brandFilter = brandFilters?: it.brandFilter,
                            productTotalCount = bogoRecFilters?.productTotalCount ?: it.productTotalCount
                        )
                    }
            }
            // Only a failed request gets here; loadState then holds the thrown exception.
            result.exceptionOrNull()?.let {
                setViewState { state ->
                    state.copy(loadState = DataState.Error(it))
                }
            }
        }

    }

    /**
     * Ignored while another product's tap is waiting to be sent; otherwise locks this product and
     * sends an add-to-cart event.
     */
    fun addToCart(index: Int) {
        val product = bogoViewState.productList.getOrNull(index)
        // Further taps on the locked product itself still pass, and the debounce keeps only the
        // last one.
        if (product != null && !lockPid.isNullOrBlank() && lockPid != product.id) {
            return
        }
        if (product != null) {
            lockPid = product.id
            processingPidStatus[product.pid] = true
            this@BogoEligibleAddonViewModel.cartFlow.tryEmit(CartFlow.AddToCart(product, index))
        }
    }

    /**
     * Raises the row's quantity by one, capped at the cart line's maxAvailableCount, and shows the
     * result before the debounced request is sent.
     */
    fun plus(index: Int) {
        val product = bogoViewState.productList.getOrNull(index)
        if (product != null && !lockPid.isNullOrBlank() && lockPid != product.id) {
            return
        }
        if (product != null) {
            lockPid = product.id
            processingPidStatus[product.pid] = true
            val allLineItems = CartStore.viewState.allLineItems
            val lineItemViewState = allLineItems.firstOrNull { it.pid == product.pid }
            val qty = product.quantityInCart
            // With no cart line the cap is 0, so the quantity becomes 0 and plus is disabled.
            val max = (lineItemViewState?.maxAvailableCount) ?: 0
            // Example: 2 in the cart with a maximum of 3 gives 3, and plus is disabled because 3
            // is not below 3.
            val quantity = minOf(max, qty + 1)
            // ui refresh
            bogoViewState.setProduct(
                index,
                product.updateQuantity(quantity, quantity < max)
            )
            // network request
            this@BogoEligibleAddonViewModel.cartFlow.tryEmit(
                CartFlow.Plus(lineItemViewState, quantity)
            )
        }
    }

    /**
     * Lowers the row's quantity by one, never below 0, and sends the new quantity; 0 makes the
     * collector delete the line item.
     */
    fun minus(index: Int) {
        val product = bogoViewState.productList.getOrNull(index)
        if (product != null && !lockPid.isNullOrBlank() && lockPid != product.id) {
            return
        }
        if (product != null) {
            lockPid = product.id
            processingPidStatus[product.pid] = true
            val allLineItems = CartStore.viewState.allLineItems
            val lineItemViewState = allLineItems.firstOrNull { it.pid == product.pid }
            val quantity = product.quantityInCart - 1
            val lineItemMaxAvailableCount = lineItemViewState?.maxAvailableCount ?: 0
            // Example: 1 in the cart gives 0 and a delete; 0 in the cart stays 0 instead of -1.
            val resultCount = maxOf(0, quantity)
            bogoViewState.setProduct(
                index,
                product.updateQuantity(
                    resultCount,
                    resultCount < lineItemMaxAvailableCount
                )
            )
            this@BogoEligibleAddonViewModel.cartFlow.tryEmit(
                CartFlow.Minus(lineItemViewState, resultCount)
            )
        }
    }
    
    /**
     * The reducer returns null when the type is unchanged, so setViewState writes no new state.
     */
    fun setFilterType(type: Int) {
        this.viewModelScope.launch {
            setViewState {
                if (it.currentFilterType != type) {
                    it.copy(currentFilterType = type)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Matches each product to a cart line by product id against line pid; with no line the
     * quantity is 0 and plus is disabled, and a null list gives an empty one.
     */
    private fun syncProductsWithCart(products: List<PromoAddOnProduct>?): List<PromoAddOnProduct> =
        products?.map {
            val lineItemViewState =
                CartStore.viewState.allLineItems.firstOrNull { lineItemViewState -> it.id == lineItemViewState.pid }
            val qty = lineItemViewState?.prodQty ?: 0
            val canIncrease = qty < (lineItemViewState?.maxAvailableCount ?: 0)
            it.copy(
                quantityInCart = qty,
                plusEnabled = canIncrease
            )
        } ?: emptyList()

    // Applies the reducer on the main thread; a null result keeps the current state
    private suspend fun setViewState(reducer: (BogoEligibleAddOnViewState) -> BogoEligibleAddOnViewState?) {
        withContext(Dispatchers.Main) {
            // StateFlow also skips emitting a value equal to the current one.
            reducer(_viewState.value)?.let { _viewState.value = it }
        }
    }

}
