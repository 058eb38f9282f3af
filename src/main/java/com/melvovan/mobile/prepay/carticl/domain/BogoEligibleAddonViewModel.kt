/*
 * Keeps the list of add-on products eligible for a buy-one-get-one discount, with its filters,
 * sort order, paging and in-cart quantities, and exposes it as a StateFlow. loadData fetches page
 * one and stores the discount that loadFilters, applyFilters and sort reuse, and loadMore appends
 * later pages. plus, minus and addToCart pass cart changes to CartUtils and mark the product as
 * loading until a callback clears it. A collector started in init copies cart quantities back into
 * the product list each time the cart UI state emits. Every state change goes through
 * setViewState, which runs on the main thread.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.BogoRecFiltersRequestBody
import com.melvovan.mobile.prepay.carticl.model.BogoRecProductListRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.getSelectedBrands
import com.melvovan.mobile.prepay.carticl.model.getSelectedCategoryIds
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.parseToDoublePrice
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class BogoEligibleAddonViewModel : ViewModel(), CheckoutComponent {

    /**
     * Effects object taken from CartComponents; navigateFilters and sort only use it to hide the
     * price sort menu.
     */
    val cartEffects: CartEffects = CartComponents.effects

    /**
     * Blocks overlapping loadMore calls. It is set before the request, cleared inside the success
     * or error reducer, and reset by loadData when it cancels the load-more job.
     */
    private var isMoreLoading: Boolean = false

    /**
     * Sent as the sort order with every product list request. sort changes it and reloads from
     * page one.
     */
    var sortExpression = 4

    /**
     * Last non-null discount passed to loadData. loadFilters, applyFilters and sort read it, so
     * before loadData has run, loadFilters sends null discount fields and sort and applyFilters
     * only put an error in the state.
     */
    private var lineItemDiscount: LineItemDiscount? = null

    /**
     * Kept so that a newer request can cancel an older one still running: loadData cancels the
     * product list and load-more jobs, and loadFilters cancels the filter job.
     */
    private var productListRequestJob: Job? = null
    private var loadMoreJob: Job? = null
    private var filterRequestJob: Job? = null


    /**
     * Reads the current value of _viewState on each access, so two reads can differ if a reducer
     * emitted in between.
     */
    private val bogoViewState: BogoEligibleAddOnViewState
        get() = _viewState.value

    private val _viewState =
        MutableStateFlow(BogoEligibleAddOnViewState())
    val viewState: StateFlow<BogoEligibleAddOnViewState>
        get() = _viewState

    /**
     * Collects the cart UI state for as long as viewModelScope lives, so quantities and plus
     * buttons follow every cart change, including changes made on other screens.
     */
    init {
        viewModelScope.launch {
            CartComponents.store.cartUIStateFlow.collect {
                syncPrdQtyWithCart(it)
            }
        }
    }

    fun navigateFilters() {
        cartEffects.hidePriceSortMenu()
    }

    /**
     * Sends the selected category ids and brands with the stored discount and cart id. The result
     * goes to the callback first, and only then is loadFilterState set to Success.
     */
    fun loadFilters(
        selectedFilters: List<Any>,
        filters: (BogoRecFilters) -> Unit,
    ) {
        // Cancels the previous filter request, so only the latest selection can reach the
        // callback.
        filterRequestJob?.cancel()
        filterRequestJob = viewModelScope.launch {
            setViewState {
                it.copy(loadFilterState = DataState.Loading)
            }
            val categoryIds = selectedFilters.getSelectedCategoryIds()
            val brands = selectedFilters.getSelectedBrands()
            runCatching {
                CartComponents.domainManager.cartApiV2.getBogoRecFilters(
                    BogoRecFiltersRequestBody(
                        discountType = lineItemDiscount?.discountType,
                        promoId = lineItemDiscount?.promoId,
                        isBogoMainProduct = lineItemDiscount?.isBogoMainProduct,
                        customerId = CartComponents.store.uiState.cartId,
                        brandCodes = brands,
                        categoryIds = categoryIds,
                    )
                )
            }.onSuccess {
                filters(it)
                setViewState {
                    it.copy(loadFilterState = DataState.Success(""))
                }
            }.onFailure {
                setViewState {
                    it.copy(loadFilterState = DataState.Error("loadFiltersError"))
                }
            }
        }
    }

    /**
     * Fetches the page held in pageNumber using the selected filters and the current
     * sortExpression. A null discount only sets loadState to Error.
     */
    fun loadMore(lineItemDiscount: LineItemDiscount?) {
        if (lineItemDiscount == null) {
            viewModelScope.launch {
                setViewState {
                    it.copy(loadState = DataState.Error(Throwable("group item is null")))
                }
            }
            return
        }

        // A second call while a page is still loading is only logged and dropped.
        if (isMoreLoading) {
            Timber.tag("bogo addon drawer").i("load more blocking")
            return
        }
        // Set before the coroutine starts, so a second call made before the request runs is
        // already blocked.
        isMoreLoading = true
        val filters = bogoViewState.selectedFilters ?: mutableListOf()
        val categoryIds = filters.getSelectedCategoryIds()
        val brands = filters.getSelectedBrands()
        Timber.tag("bogo addon drawer").i("load more starting")
        loadMoreJob = viewModelScope.launch {
            setViewState { it.copy(loadMoreState = DataState.Loading) }
            // runCatching turns any failed request into a failed result, which the else branch
            // shows as loadMoreState Error.
            val result = runCatching {
                CartComponents.domainManager.cartApiV2.getBogoRecProductList(
                    BogoRecProductListRequestBody(
                        discountType = lineItemDiscount.discountType,
                        promoId = lineItemDiscount.promoId,
                        isBogoMainProduct = lineItemDiscount.isBogoMainProduct,
                        excludeBrandFilter = true,
                        excludeCategoryFilter = true,
                        pageSize = bogoViewState.pageSize,
                        pageNumber = bogoViewState.pageNumber,
                        customerId = CartComponents.store.uiState.cartId,
                        sortExpression = sortExpression,
                        brandCodes = brands,
                        categoryIds = categoryIds
                    )
                )
            }

            if (result.isSuccess) {
                val data = result.getOrNull()
                // Defaults to page 1 when the response has no current page, which puts the next
                // pageNumber at 2.
                val currentPage = data?.productCurrentPage ?: 1

                setViewState { state ->
                    isMoreLoading = false
                    val products = data?.products

                    if (products != null) {
                        // Maps products by id so the tracking middleware can find each product
                        // again from the id carried in the item bundle.
                        val productMap = products.associateBy { it.id }
                        CartTrackingUtils.trackViewItemList(
                            location = "cart bogo add-on",
                            productList = products.mapIndexed { index, product ->
                                AddToCartRequestBody.Product(
                                    pid = product.pid,
                                    qty = product.quantityInCart.coerceAtLeast(1),
                                    index = (index + 1).toLong()
                                )
                            },
                            middleware = object : GenericItemsTrackingMiddleware {
                                // Adds a price to each item bundle. It uses listPrice when
                                // present, otherwise the parsed listPriceFormatted, and adds none
                                // when the product is not found.
                                override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                                    itemLevelBundles.forEach { item ->
                                        val product = productMap[item.getString("item_category5")]
                                        val price = product?.listPrice
                                            ?: product?.listPriceFormatted?.parseToDoublePrice()
                                        price?.let { item.putDouble("price", it) }
                                    }
                                }
                            }
                        )
                    }
                    // Quantities and plus buttons are synced with the cart before the page is
                    // appended.
                    state.appendProductList(syncProductsWithCart(products))

                    // loadMoreState stays Loading while pages remain, which signals that more can be
                    // fetched. Example: currentPage 2 of 5 gives Loading and pageNumber 3;
                    // currentPage 5 of 5 gives Success and pageNumber 6.
                    state.copy(
                        loadMoreState = if (currentPage < (data?.productTotalPages
                                ?: 1)
                        ) DataState.Loading else DataState.Success(""),
                        pageNumber = currentPage + 1
                    )
                }
            } else {
                setViewState {
                    isMoreLoading = false
                    it.copy(
                        loadMoreState = DataState.Error(
                            "load_more_error"
                        )
                    )
                }
            }
        }
    }

    /**
     * Records the filters in tracking, stores them as selectedFilters, and then reloads page one
     * with the stored discount.
     */
    fun applyFilters(
        filters: List<Any>,
        bogoRecFilters: BogoRecFilters?,
    ) {
        CartTrackingUtils.applyBogoFilter(filters)
        viewModelScope.launch {
            setViewState {
                it.copy(loadFilterState = DataState.Success(""), selectedFilters = filters)
            }
        }
        loadData(lineItemDiscount, bogoRecFilters)
    }

    /**
     * Selecting the sort order already in use only hides the menu and skips the reload.
     */
    fun sort(sortExpression: Int) {
        cartEffects.hidePriceSortMenu()
        if (this.sortExpression == sortExpression) return
        this.sortExpression = sortExpression
        loadData(lineItemDiscount)
    }


    /**
     * Loads page one. It replaces the product list, the filter lists, the page counter and the
     * load states, and stores the discount for later calls.
     */
    fun loadData(lineItemDiscount: LineItemDiscount?, bogoRecFilters: BogoRecFilters? = null) {
        if (lineItemDiscount == null) {
            viewModelScope.launch {
                setViewState {
                    it.copy(loadState = DataState.Error(Throwable("group item is null")))
                }
            }
            return
        }
        this.lineItemDiscount = lineItemDiscount

        // Cancels any earlier first-page load and any pending load-more. Clearing isMoreLoading
        // here is needed because a cancelled load-more never runs the reducer that clears it.
        productListRequestJob?.cancel()
        loadMoreJob?.cancel()
        isMoreLoading = false

        productListRequestJob = viewModelScope.launch {
            setViewState {
                it.copy(loadState = DataState.Loading)
            }

            val filters = bogoViewState.selectedFilters ?: mutableListOf()

            val categoryIds = filters.getSelectedCategoryIds()
            val brands = filters.getSelectedBrands()

            // Counts as active only when the state already holds a brand filter and the caller
            // passed filters that contain one. The same holds for categories, and both flags are
            // sent as exclude flags.
            val brandFilterActive =
                bogoViewState.brandFilter != null && bogoRecFilters?.brandFilter != null
            val categoryFilterActive =
                bogoViewState.categoryFilter != null && bogoRecFilters?.categoryFilter != null

            val result = runCatching {
                CartComponents.domainManager.cartApiV2.getBogoRecProductList(
                    BogoRecProductListRequestBody(
                        discountType = lineItemDiscount.discountType,
                        promoId = lineItemDiscount.promoId,
                        isBogoMainProduct = lineItemDiscount.isBogoMainProduct,
                        excludeBrandFilter = brandFilterActive,
                        excludeCategoryFilter = categoryFilterActive,
                        pageSize = bogoViewState.pageSize,
                        pageNumber = 1,
                        customerId = CartComponents.store.uiState.cartId,
                        sortExpression = sortExpression,
                        brandCodes = brands,
                        categoryIds = categoryIds
                    )
                )
            }

            if (result.isSuccess) {
                val data = result.getOrNull()
                val currentPage = data?.productCurrentPage ?: 1
                // Uses the response's lists and falls back to the caller's filters. An entry is
                // marked selected when its id (category) or code (brand) is among the selected
                // ones. Example: selected ids [c1] and categories c1 and c2 give c1 selected and
                // c2 unchanged.
                val categories = data?.categoryFilter ?: bogoRecFilters?.categoryFilter
                val selectedCategories = categories?.map {
                    if (categoryIds.orEmpty().any { id -> id == it.id }) it.copy(isSelected = true) else it
                }
                val brandFilter = data?.brandFilter ?: bogoRecFilters?.brandFilter
                val selectedBrands = brandFilter?.map {
                    if (brands.orEmpty().any { code -> code == it.code }) it.copy(isSelected = true) else it
                }
                // Example: current page 1 of 3 gives nextPage 2 and hasMorePages true, so
                // loadMoreState stays Loading. Page 1 of 1 gives Success.
                val totalPages = data?.productTotalPages ?: 1

                val nextPage = currentPage + 1
                val hasMorePages = currentPage < totalPages

                setViewState { state ->
                    val products = data?.products
                    if (products != null) {
                        CartTrackingUtils.trackViewItemList(
                            location = "cart bogo add-on",
                            productList = products.mapIndexed { index, product ->
                                AddToCartRequestBody.Product(
                                    pid = product.pid,
                                    qty = 1,
                                    index = (index + 1).toLong()
                                )
                            }
                        )
                    }
                    state.setProductList(syncProductsWithCart(data?.products))

                    // An empty or missing product list is reported as Error("empty"), so an empty
                    // result differs from a successful load.
                    val productState =
                        if (data?.products.isNullOrEmpty()) DataState.Error("empty") else DataState.Success(
                            ""
                        )
                    state.copy(
                        loadState = productState,
                        loadMoreState = if (hasMorePages) DataState.Loading else DataState.Success(""),
                        loadFilterState = DataState.Success(""),
                        pageNumber = nextPage,
                        categoryFilter = selectedCategories ?: state.categoryFilter,
                        brandFilter = selectedBrands ?: state.brandFilter,
                        productTotalCount = bogoRecFilters?.productTotalCount
                            ?: state.productTotalCount
                    )
                }
            }
            // Only a failed result has an exception, so this branch runs only when the success
            // branch did not.
            result.exceptionOrNull()?.let { throwable ->
                setViewState {
                    it.copy(loadState = DataState.Error(throwable))
                }
            }
        }
    }

    /**
     * Increases the cart quantity by one, capped at maxAvailableCount. It returns without doing
     * anything when the product is not in the list or not already in the cart.
     */
    fun plus(pid: String) {
        val product = bogoViewState.getProductList().orEmpty().firstOrNull { it.id == pid } ?: return
        val lineItem = uiState.allLineItems.firstOrNull { it.pid == product.id } ?: return
        val index = bogoViewState.getProductList().orEmpty().indexOf(product)
        // The store records a new sequence id before each cart request that this view model sends.
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()

        GlobalLoadingState.setProductLoading(pid, true)
        val maxAvailableCount = lineItem.maxAvailableCount
        val newQuantity = (lineItem.prodQty + 1).coerceAtMost(maxAvailableCount)
        // Tracks the number of units added, but never less than 1. Example: quantity 2 with max 3
        // gives newQuantity 3 and quantity 1, and quantity 3 with max 3 still gives 1.
        val quantity = (newQuantity - lineItem.prodQty).coerceAtLeast(1)
        CartUtils.updateQuantity(lineItem, newQuantity, {
            GlobalLoadingState.setProductLoading(pid, false)
        }, CartEvents.CartAddToCartTrackingEvent2(
            pid = lineItem.pid,
            locationDetail = "cart free shipping recommendation",
            index = index + 1,
            qty = quantity
        ))
    }

    /**
     * Lowers the cart quantity by one. It returns without doing anything when the product is not
     * in the list or not in the cart.
     */
    fun minus(pid: String) {
        val product = bogoViewState.getProductList().orEmpty().firstOrNull { it.id == pid } ?: return
        val lineItem = uiState.allLineItems.firstOrNull { it.pid == pid } ?: return
        GlobalLoadingState.setProductLoading(pid, true)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        val index = bogoViewState.getProductList().orEmpty().indexOf(product)
        // Based on the live lineItem.prodQty, not the cached quantityInCart. Reaching 0 deletes the
        // line item instead of setting the quantity to zero.
        val newQty = lineItem.prodQty - 1

        // Example: quantity 3 becomes 2 through updateQuantity, while quantity 1 deletes the line
        // item.
        if (newQty > 0) {
            CartUtils.updateQuantity(lineItem, newQty, {
                GlobalLoadingState.setProductLoading(pid, false)
            }, CartEvents.CartChangeQuantityTrackingEvent(
                lineItem = lineItem,
                qty = newQty,
                currentQty = lineItem.prodQty,
                locationDetail = "cart free shipping recommendation",
                index = index + 1
            ))
        } else {
            CartUtils.deleteItem(lineItem, {
                GlobalLoadingState.setProductLoading(pid, false)
            }, CartEvents.CartRemoveCartLog2(
                locationDetail = "cart free shipping recommendation",
                products = arrayOf(
                    AddToCartRequestBody.Product(
                        pid = lineItem.pid,
                        qty = 1,
                        index = (index + 1).toLong()
                    )
                )
            ))
        }
    }

    /**
     * Adds a product from the list to the cart without checking cart contents. Both callbacks
     * clear the loading flag, so the spinner stops whatever the outcome.
     */
    fun addToCart(pid: String) {
        val product = bogoViewState.getProductList().orEmpty().firstOrNull { it.id == pid } ?: return
        val index = bogoViewState.getProductList().orEmpty().indexOf(product)
        GlobalLoadingState.setProductLoading(pid, true)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()

        CartUtils.addToCart(
            pid,
            "Cart",
            {
                GlobalLoadingState.setProductLoading(pid, false)
            },
            {
                GlobalLoadingState.setProductLoading(pid, false)
            },
            CartEvents.CartToastEffect(
                com.melvovan.mobile.prepay.R.string.ids_msg_item_added_to_cart_a,
                ToastSuccess
            ),
            CartEvents.CartAddToCartTrackingEvent2(
                pid = pid,
                locationDetail = "cart free shipping recommendation",
                index = index + 1,
                price = product.listPrice
            )
        )
    }

    // Applies the reducer on the main thread; a null result leaves the state unchanged.
    private suspend fun setViewState(reducer: (BogoEligibleAddOnViewState) -> BogoEligibleAddOnViewState?) {
        withContext(Dispatchers.Main) {
            reducer(_viewState.value)?.let { state ->
                _viewState.emit(state)
            }
        }
    }

    /**
     * For each product, reads the quantity from the matching line item, or 0 when the product is
     * not in the cart. The plus button is enabled only when the product is in the cart and below
     * maxAvailableCount. A null list gives an empty list.
     */
    private fun syncProductsWithCart(products: List<PromoAddOnProduct>?): List<PromoAddOnProduct> {
        return products?.map { product ->
            val lineItem = uiState.allLineItems.firstOrNull { product.id == it.pid }
            val quantityInCart = lineItem?.prodQty ?: 0
            val plusEnabled = lineItem != null && quantityInCart < lineItem.maxAvailableCount
            product.copy(quantityInCart = quantityInCart, plusEnabled = plusEnabled)
        } ?: emptyList()
    }

    /**
     * Called for each cart state emission. It updates only the products whose quantity or plus
     * button changed, replacing them in place through setProduct.
     */
    private fun syncPrdQtyWithCart(uiState: CartViewState) {
        val products = bogoViewState.getProductList().orEmpty()
        if (products.isNotEmpty()) {
            val lineItemsMap = uiState.allLineItems.associateBy { it.pid }
            // Walks a copy of the list, so replacing entries through setProduct does not change
            // the list being iterated.
            products.toList().forEach { product ->
                val lineItem = lineItemsMap[product.id]
                val prodQty = lineItem?.prodQty ?: 0
                // Enabled unless the product is in the cart and its quantity has reached
                // maxAvailableCount. Example: quantity 5 with max 5 disables it, and a product not
                // in the cart keeps it enabled.
                val plusEnabled = !(lineItem != null && lineItem.prodQty >= lineItem.maxAvailableCount)
                if (product.quantityInCart != prodQty || product.plusEnabled != plusEnabled) {
                    // Finds the first product with the same id, so when ids repeat, only the first
                    // entry is updated.
                    val index = products.indexOfFirst { it.id == product.id }
                    if (index != -1) {
                        bogoViewState.setProduct(
                            index,
                            product.copy(quantityInCart = prodQty, plusEnabled = plusEnabled)
                        )
                    }
                }
            }
        }
    }
}
