/*
 * Holds the Compose state for a cart panel that recommends add-on products by free-shipping price
 * range: the shipping progress, the list of price ranges, the selected range index, the
 * recommended products and a loading, success or error state. fetchData or
 * selectPriceRangeManually picks a range, either from the caller, from the repository or by
 * matching the remaining gap, and getProductByPriceRange then loads that range's products, syncs
 * their quantities with the cart and logs a view-list event. The init block collects the shared
 * cart state flow and keeps the progress, currentGapInUSD and each product's quantity and plus
 * flag in step with the cart. plus, minus and addToCart set a per-product loading flag, write a
 * new sequence id to the store and hand the change to CartUtils with tracking events, and their
 * callbacks clear the flag. Most public members catch exceptions and report them through
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlinx.coroutines.launch

/**
 * 免運選品 ViewModel，作為 Compose UI 狀態持有者。
 */
class FreeShippingAddOnViewModel(
    private val repository: RecommendationRepository = RecommendationRepository(),
) : ViewModel(), CheckoutComponent {

    // 目前購物車運費進度。
    private val _progressState = mutableStateOf(uiState.toFreeShippingProgressState())

    // 推薦資料 / loading / error 狀態。
    private val _generalState = mutableStateOf<DataState<String>>(DataState.Loading)

    // 當前距離免運金額。初始值先吃目前 cart uiState，再由 StateFlow 補齊。
    internal var currentGapInUSD = uiState.freeShippingGapInUSD ?: 0.0

    // 可用免運價格區間。
    private val _priceRangeList = mutableStateListOf<FreeShippingPriceRanges.PriceRange>()

    // 目前選取的價格區間索引。
    private val _selectedRangeIndexState = mutableIntStateOf(0)

    // 推薦商品清單。
    private val _products = mutableStateListOf<RecProduct>()

    /**
     * Runs for the life of viewModelScope. On each cart emission the gap is updated before any
     * later fetchData call reads it, and the product cards are re-synced so their quantities and
     * plus buttons follow changes made anywhere in the cart.
     */
    init {
        viewModelScope.launch {
            CartComponents.store.cartUIStateFlow.collect { state ->
                progressState = state.toFreeShippingProgressState()
                currentGapInUSD = state.freeShippingGapInUSD ?: 0.0
                syncPrdQtyWithCart(state)
            }
        }
    }

    /**
     * The getter returns null only when reading the state throws. Compose observes the backing
     * mutableStateOf, so any change made through the setter recomposes readers.
     */
    var progressState: FreeShippingProgressState?
        get() = try {
            _progressState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProgressState", e, "Checkout")
            null
        }
        set(value) {
            try {
                // null 會被視為例外處理，不寫入狀態。
                _progressState.value = value!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProgressState", e, "Checkout")
            }
        }

    /**
     * Holds the same Loading, Success or Error value that the private fetch methods write directly
     * to _generalState.
     */
    var generalState: DataState<String>?
        get() = try {
            _generalState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGeneralState", e, "Checkout")
            null
        }
        set(value) {
            try {
                // null 會被視為例外處理，不寫入狀態。
                _generalState.value = value!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setGeneralState", e, "Checkout")
            }
        }

    /**
     * Returns the snapshot state list itself and not a copy, so a caller holding this reference
     * sees later clear and addAll calls made by fetchData and fetchAndSelectPriceRanges.
     */
    val priceRangeList: List<FreeShippingPriceRanges.PriceRange>?
        get() = try {
            _priceRangeList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPriceRangeList", e, "Checkout")
            null
        }

    // 當前選中的價格區間索引。
    var selectedIndex: Int
        get() = try {
            _selectedRangeIndexState.intValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedIndex", e, "Checkout")
            0
        }
        set(value) {
            // The value is not range-checked here. selectPriceRangeManually clamps the index
            // before writing it, and autoSelectPriceRangeByGap only writes an index of zero or
            // more.
            try {
                _selectedRangeIndexState.intValue = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSelectedIndex", e, "Checkout")
            }
        }

    /**
     * Like priceRangeList, this exposes the live list, whose entries syncPrdQtyWithCart replaces
     * in place.
     */
    val products: List<RecProduct>?
        get() = try {
            _products
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProducts", e, "Checkout")
            null
        }

    /**
     * Returns without doing anything when the product is not among the recommendations, is not yet
     * in the cart, or is already at its maximum count. Because of that last check, newQty is
     * always prodQty + 1 and delta is always 1. For example, 2 of a maximum of 5 becomes 3.
     */
    fun plus(pid: String) {
        try {
            val targetItem = _products.find { it.id == pid } ?: return
            val lineItem = uiState.allLineItems.find { it.pid == targetItem.id } ?: return
            if (lineItem.prodQty >= lineItem.maxAvailableCount) return

            val position = _products.indexOf(targetItem)
            // Records this request's sequence id on the shared store before the update is sent.
            CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
            GlobalLoadingState.setProductLoading(pid, true)

            val newQty = minOf(lineItem.maxAvailableCount, lineItem.prodQty + 1)
            val delta = maxOf(newQty - lineItem.prodQty, 1)
            CartUtils.updateQuantity(
                lineItem = lineItem,
                qty = newQty,
                onCompletion = { success ->
                    try {
                        if (success) CartTrackingUtils.addFreeShippingAddonProductToCart()
                        GlobalLoadingState.setProductLoading(pid, false)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("plus\$lambda\$2", e, "Checkout")
                    }
                },
                cartEvents = *arrayOf(CartEvents.CartAddToCartTrackingEvent2(
                    lineItem.pid,
                    "cart free shipping recommendation",
                    position + 1,
                    delta
                ))
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("plus", e, "Checkout")
        }
    }

    /**
     * Works from the cart line item, not from the card. A quantity that would fall to 0 deletes
     * the line item instead of updating it, so 1 becomes a removal while 3 becomes an update to 2.
     */
    fun minus(pid: String) {
        try {
            val targetItem = _products.find { it.id == pid } ?: return
            // Matching on pid finds the same item as targetItem.id, because targetItem was found
            // by that id.
            val lineItem = uiState.allLineItems.find { it.pid == pid } ?: return
            GlobalLoadingState.setProductLoading(pid, true)

            CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
            val position = _products.indexOf(targetItem)
            // The new quantity comes from the live lineItem.prodQty, not from the quantity shown on
            // the recommendation card, which can lag until syncPrdQtyWithCart runs.
            val minQty = lineItem.prodQty - 1
            val productSku = lineItem.pid
            // Both branches capture productSku, so the callback clears the loading flag under the
            // line item's pid.
            if (minQty > 0) {
                CartUtils.updateQuantity(
                    lineItem = lineItem,
                    qty = minQty,
                    onCompletion = {
                        try {
                            GlobalLoadingState.setProductLoading(productSku, false)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("minus\$lambda\$2", e, "Checkout")
                        }
                    },
                    cartEvents = *arrayOf(CartEvents.CartChangeQuantityTrackingEvent(
                        lineItem = lineItem,
                        qty = minQty,
                        currentQty = lineItem.prodQty,
                        locationDetail = "cart free shipping recommendation",
                        index = position + 1
                    ))
                )
            } else {
                // The removal log reports a quantity of 1 and the product's 1-based position in
                // the recommendation list.
                CartUtils.deleteItem(
                    lineItem,
                    {
                        try {
                            GlobalLoadingState.setProductLoading(productSku, false)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("minus\$lambda\$3", e, "Checkout")
                        }
                    },
                    CartEvents.CartRemoveCartLog2(
                        locationDetail = "cart free shipping recommendation",
                        products = arrayOf(
                            AddToCartRequestBody.Product(
                                pid = productSku,
                                qty = 1,
                                index = (position + 1).toLong()
                            )
                        )
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("minus", e, "Checkout")
        }
    }

    /**
     * Does not check whether the product is already in the cart. Both callbacks clear the loading
     * flag, and only the first also logs the add-on add.
     */
    fun addToCart(pid: String) {
        try {
            val targetItem = _products.find { it.id == pid } ?: return
            val position = _products.indexOf(targetItem)
            GlobalLoadingState.setProductLoading(pid, true)
            CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
            CartUtils.addToCart(
                pid,
                "Cart",
                {
                    try {
                        CartTrackingUtils.addFreeShippingAddonProductToCart()
                        GlobalLoadingState.setProductLoading(pid, false)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("addToCart\$lambda\$1", e, "Checkout")
                    }
                },
                {
                    try {
                        GlobalLoadingState.setProductLoading(pid, false)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("addToCart\$lambda\$2", e, "Checkout")
                    }
                },
                CartEvents.CartToastEffect(
                    message = R.string.ids_msg_item_added_to_cart_a,
                    toastVariation = ToastSuccess
                ),
                CartEvents.CartAddToCartTrackingEvent2(
                    pid,
                    "cart free shipping recommendation",
                    position + 1,
                    price = targetItem.listPriceAmount
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
        }
    }

    /**
     * Always shows Loading first. A non-empty ranges argument replaces the cached ranges. An empty
     * argument with no cached ranges fetches them from the repository. Otherwise the cached ranges
     * are reused and a range is picked again from the current gap.
     */
    fun fetchData(ranges: List<FreeShippingPriceRanges.PriceRange> = emptyList()) {
        viewModelScope.launch {
            _generalState.value = DataState.Loading
            if (ranges.isNotEmpty()) {
                _priceRangeList.clear()
                _priceRangeList.addAll(ranges)
                autoSelectPriceRangeByGap()
            } else if (_priceRangeList.isEmpty()) {
                fetchAndSelectPriceRanges()
            } else {
                autoSelectPriceRangeByGap()
            }
        }
    }

    /**
     * The stored index is clamped, but the product fetch uses the raw index. With 3 ranges and an
     * index of 5, selectedIndex becomes 2, no fetch starts and generalState is not changed.
     */
    fun selectPriceRangeManually(index: Int) {
        viewModelScope.launch {
            selectedIndex = index.coerceIn(0, _priceRangeList.lastIndex)
            _priceRangeList.getOrNull(index)?.let {
                _generalState.value = DataState.Loading
                getProductByPriceRange(it)
            }
        }
    }

    /**
     * Leaves the cached price ranges and the selected index as they are, so a later fetchData can
     * reuse them.
     */
    fun reset() {
        try {
            _generalState.value = DataState.Loading
            _products.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reset", e, "Checkout")
        }
    }

    /**
     * Starts its own coroutine, so fetchData's coroutine ends before the ranges arrive. A null
     * range list becomes empty, and autoSelectPriceRangeByGap then reports an error.
     */
    private fun fetchAndSelectPriceRanges() {
        viewModelScope.launch {
            repository.getPriceRanges()
                .onSuccess {
                    _priceRangeList.clear()
                    _priceRangeList.addAll(it.orEmpty())
                    autoSelectPriceRangeByGap()
                }.onFailure {
                    _generalState.value = DataState.Error(it)
                }
        }
    }

    /**
     * Passes 100 to the repository together with the range.
     */
    private suspend fun getProductByPriceRange(range: FreeShippingPriceRanges.PriceRange) {
        repository.getInspiredProductListByPriceRanges(range, 100).onSuccess { products ->
            _generalState.value = DataState.Success("")
            _products.clear()
            _products.addAll(products)
            syncPrdQtyWithCart(uiState)
            trackViewItemList()
        }.onFailure {
            _generalState.value = DataState.Error(it)
        }
    }

    /**
     * Positions are 1-based over the full product list, so skipping an item with a blank id leaves
     * a gap in the indexes. Each quantity is reported as at least 1.
     */
    private fun trackViewItemList() {
        try {
            val recProductMap = _products.associateBy { it.id }
            val items = arrayListOf<AddToCartRequestBody.Product>()
            _products.forEachIndexed { index, recProduct ->
                if (!recProduct.id.isNullOrBlank()) {
                    items.add(
                        AddToCartRequestBody.Product(
                            pid = recProduct.id,
                            qty = maxOf(1, recProduct.quantityInCart),
                            index = (index + 1).toLong()
                        )
                    )
                }
            }
            CartTrackingUtils.trackViewItemList(
                location = "cart free shipping recommendation",
                productList = items, middleware = object : GenericItemsTrackingMiddleware {
                    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                        try {
                            itemLevelBundles.forEach {
                                recProductMap[it.getString("item_category5")]?.trackingPrice?.let { price ->
                                    it.putDouble("price", price)
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onTracking", e, "Checkout")
                        }
                    }
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackViewItemList", e, "Checkout")
        }
    }

    /**
     * A product missing from the cart gets quantity 0 and an enabled plus button. A product in the
     * cart at 5 of a maximum of 5 gets quantity 5 and a disabled plus button.
     */
    internal fun syncPrdQtyWithCart(uiState: CartViewState) {
        try {
            if (_products.isNotEmpty()) {
                val lineItemMap = uiState.allLineItems.associateBy { it.pid }
                // Iterates over a copy because entries of _products are replaced during the loop.
                _products.toList().forEach { recProduct ->
                    val lineItem = lineItemMap[recProduct.id]
                    val newQty = lineItem?.prodQty ?: 0
                    val newPlusEnabled =
                        lineItem == null || lineItem.prodQty < lineItem.maxAvailableCount

                    // Only entries that changed are replaced, so unchanged products stay as they
                    // are in the observed list.
                    if ((recProduct.quantityInCart != newQty) || (recProduct.plusEnabled != newPlusEnabled)) {
                        val index = _products.indexOfFirst { it.id == recProduct.id }
                        if (index != -1) {
                            _products[index] = recProduct.copy(
                                quantityInCart = newQty,
                                plusEnabled = newPlusEnabled
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncPrdQtyWithCart", e, "Checkout")
        }
    }

    /**
     * Picks the last range whose bounds contain the gap, inclusive at both ends, with a null bound
     * read as 0. With ranges 0–10 and 10–25 and a gap of 10, both ranges match and 10–25 wins. A
     * gap of 40 matches neither, so the first range is used. The result is null only when there
     * are no ranges or an exception is caught.
     */
    private fun findPriceRange(): FreeShippingPriceRanges.PriceRange? =
        try {
            val gap = currentGapInUSD
            _priceRangeList.lastOrNull { range ->
                val fromPrice = range.fromPriceInUsd ?: 0.0
                val toPrice = range.toPriceInUsd ?: 0.0
                fromPrice <= gap && gap <= toPrice
            } ?: _priceRangeList.firstOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("findPriceRange", e, "Checkout")
            null
        }

    private suspend fun autoSelectPriceRangeByGap() {
        findPriceRange()?.let {
            // indexOf finds the same object that findPriceRange returned from this list, so the
            // coercion only guards against a result of -1.
            selectedIndex = _priceRangeList.indexOf(it).coerceAtLeast(0)
            getProductByPriceRange(it)
        } ?: run {
            _generalState.value = DataState.Error(Throwable())
        }
    }
}
