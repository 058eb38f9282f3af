/*
 * Holds Compose-observable state for a promo code's add-on products: the brands and products
 * loaded for `promoCode`, brand and keyword filters, price sorting, and the cart quantity buttons.
 * On creation it subscribes to the cart store's UI state flow, and on every cart change it
 * rewrites the progress state and each listed product's quantity and plus-enabled flag.
 * `promoCode` must be set before `loadBrands` or `loadProducts`, because both return silently
 * while it is blank. `plus`, `minus` and `addToCart` each set a per-product flag in
 * `GlobalLoadingState`, store a new sequence id in the cart store, then call `CartUtils` with
 * callbacks that clear the flag.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoAddOnViewModel : LifecycleViewModel(), CheckoutComponent {
    /**
     * While this is blank, `loadBrands` and `loadProducts` return without touching any state.
     */
    var promoCode: String = ""
    private val keywordHolder = mutableStateOf("")
    val keyword: State<String> = keywordHolder
    /**
     * Starts ascending by price; `reset` and `clearSelection` restore this value.
     */
    var sortType by mutableStateOf(SortType.PriceLowToHigh)
    private val productsHolder = mutableStateListOf<PromoAddOnProduct>()
    /**
     * Read-only view of a snapshot state list, so Compose readers see clears, bulk adds and the
     * per-element replacements made by `syncPrdQtyWithCart`.
     */
    val products: List<PromoAddOnProduct> = productsHolder
    /**
     * Success carries an empty string; only the state itself is meaningful.
     */
    var productState by mutableStateOf<DataState<String>>(DataState.Loading)
    private val brandsHolder = mutableStateOf<List<Brand>>(emptyList())
    val brands: State<List<Brand>> = brandsHolder
    var brandState by mutableStateOf<DataState<String>>(DataState.Loading)
    var progressState by mutableStateOf<ShopEligibleProgressState?>(null)
    /**
     * `toggleBrandSelection` changes this without reloading, while `setSelectedBrands` and
     * `clearSelection` reload products right away.
     */
    var selectedBrands by mutableStateOf<Set<String>>(emptySet())
        private set

    init {
        // Keep the progress bar and product quantities in sync with the cart
        viewModelScope.launch {
            // Collection lasts for the lifetime of `viewModelScope`.
            CartComponents.store.cartUIStateFlow.collect {
                progressState = it.toShopEligibleProgressState()
                syncPrdQtyWithCart(it)
            }
        }
    }

    /**
     * Loading is not triggered here; `loadProducts` reads the keyword when it builds its request.
     */
    fun setKeyword(keyword: String) {
        keywordHolder.value = keyword
    }

    fun setSort(sortType: SortType) {
        this.sortType = sortType
        // `sortedWith` returns a new list, so the list is sorted first and the holder is then
        // cleared and refilled with the result.
        val products = sortProducts(productsHolder)
        productsHolder.clear()
        productsHolder.addAll(products)
    }

    fun plus(pid: String) {
        // Both lookups must succeed, so this only acts on listed products that are already in the
        // cart.
        val product = productsHolder.find { it.id == pid } ?: return
        val lineItem = uiState.allLineItems.find { it.pid == product.id } ?: return
        val pos = productsHolder.indexOf(product)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        GlobalLoadingState.setProductLoading(pid, true)
        // The requested quantity is capped at `maxAvailableCount`. The tracked quantity is the
        // increase, but never less than 1. With quantity 2 of max 5, the request is 3 and the
        // tracked value is 1. With 3 of 3, the request stays 3, the increase is 0, and it is
        // tracked as 1.
        CartUtils.updateQuantity(lineItem, min(lineItem.maxAvailableCount, lineItem.prodQty + 1), {
            // The add-on tracking event fires only when the callback reports true; the loading
            // flag is cleared either way.
            if (it) CartTrackingUtils.addShopEligibleAddonProductToCart()
            GlobalLoadingState.setProductLoading(pid, false)
        }, CartEvents.CartAddToCartTrackingEvent2(
            lineItem.pid,
            "cart shop eligible items",
            pos + 1,
            max(
                min(lineItem.maxAvailableCount, lineItem.prodQty + 1) - lineItem.prodQty,
                1
            )
        ))
    }

    fun minus(pid: String) {
        val product = productsHolder.find { it.id == pid } ?: return
        val lineItem = uiState.allLineItems.firstOrNull { it.pid == pid } ?: return
        GlobalLoadingState.setProductLoading(pid, true)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        val position = productsHolder.indexOf(product)
        // A quantity of 1 becomes 0 and takes the delete branch instead of an update.
        val qty = lineItem.prodQty - 1
        val productId = lineItem.pid
        if (qty > 0) {
            CartUtils.updateQuantity(
                lineItem,
                qty,
                { GlobalLoadingState.setProductLoading(productId, false) },
                CartEvents.CartChangeQuantityTrackingEvent(
                    lineItem,
                    qty,
                    lineItem.prodQty,
                    "cart shop eligible items",
                    position + 1
                )
            )
        } else {
            // The removal is logged with quantity 1 and the product's 1-based list position.
            CartUtils.deleteItem(
                lineItem,
                { GlobalLoadingState.setProductLoading(productId, false) },
                CartEvents.CartRemoveCartLog2(
                    "cart shop eligible items",
                    arrayOf(AddToCartRequestBody.Product(productId, 1, index = position + 1L))
                )
            )
        }
    }

    /**
     * Unlike `plus`, this needs no existing line item; the loading flag is cleared in both the
     * success and the failure callback.
     */
    fun addToCart(pid: String) {
        val product = productsHolder.find { it.id == pid } ?: return
        val pos = productsHolder.indexOf(product)
        GlobalLoadingState.setProductLoading(pid, true)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        CartUtils.addToCart(pid, "Cart", {
            CartTrackingUtils.addShopEligibleAddonProductToCart()
            GlobalLoadingState.setProductLoading(pid, false)
        }, {
            GlobalLoadingState.setProductLoading(pid, false)
        }, *arrayOf<CartEvents>(CartEvents.CartToastEffect(R.string.ids_msg_item_added_to_cart_a, ToastSuccess),
            CartEvents.CartAddToCartTrackingEvent2(
                pid,
                "cart shop eligible items",
                pos + 1,
                price = product.listPrice
            )))
    }

    /**
     * Descending order swaps the comparison arguments. `sortedWith` is stable, so products with
     * equal prices keep their current relative order.
     */
    private fun sortProducts(products: List<PromoAddOnProduct>) =
        if (sortType == SortType.PriceHighToLow) {
            products.sortedWith { product1, product2 -> compareValues(product2.listPrice, product1.listPrice) }
        } else {
            products.sortedWith { product1, product2 -> compareValues(product1.listPrice, product2.listPrice) }
        }


    fun loadBrands() {
        if (promoCode.isBlank()) return
        viewModelScope.launch {
            // `runCatching` also catches exceptions thrown while mapping the body; those end up as
            // `DataState.Error`.
            runCatching {
                brandState = DataState.Loading
                val response = CartComponents.domainManager.cartApiV2.getAddOnBrands(promoCode)
                if (response.isSuccessful) {
                    // Entries with a null `brandCode` are dropped, and a missing name becomes an
                    // empty string.
                    brandsHolder.value = response.body()?.mapNotNull { data ->
                        Brand(data.brandCode ?: return@mapNotNull null, data.brandName.orEmpty())
                    }.orEmpty()
                    brandState = DataState.Success("")
                } else {
                    // A non-successful HTTP response is reported as an error wrapping a bare
                    // `Throwable`.
                    brandState = DataState.Error(Throwable())
                }
            }.onFailure {
                brandState = DataState.Error(it)
            }
        }
    }

    fun loadProducts() {
        if (promoCode.isBlank()) return
        // Refreshes the progress state from the current cart right away, before the request
        // starts.
        progressState = uiState.toShopEligibleProgressState()
        viewModelScope.launch {
            runCatching {
                productState = DataState.Loading
                val request = GetAddOnProductRequest(
                    promoCode,
                    selectedBrands.toList(),
                    keyword.value
                )
                // Only the network call runs on IO; the response is handled back in the
                // coroutine's own context, where the state holders are updated.
                val response = withContext(Dispatchers.IO) {
                    CartComponents.domainManager.cartApiV2.getAddOnProducts(request)
                }
                if (response.isSuccessful) {
                    // Each product is enriched from the current cart. For example, with 2 in the
                    // cart and a max of 5, `quantityInCart` is 2 and plus is enabled.
                    val list = response.body()?.products?.map { product ->
                        val lineItem = uiState.allLineItems.find { item -> item.pid == product.id }
                        product.copy(
                            quantityInCart = lineItem?.prodQty ?: 0,
                            plusEnabled = (lineItem?.prodQty ?: 0) < (lineItem?.maxAvailableCount ?: 0)
                        )
                    } ?: emptyList()
                    productsHolder.clear()
                    productsHolder.addAll(sortProducts(list))
                    productState = DataState.Success("")
                    // Runs after the list is replaced, so tracking reports the new sorted order.
                    trackViewItemList()
                } else {
                    productState = DataState.Error(Throwable())
                }
            }.onFailure {
                productState = DataState.Error(it)
            }
        }
    }

    /**
     * Only the local selection changes; the caller must call `loadProducts` afterwards to apply
     * the filter.
     */
    fun toggleBrandSelection(brand: String) {
        if (selectedBrands.contains(brand)) {
            selectedBrands = selectedBrands - brand
        } else {
            selectedBrands = selectedBrands + brand
        }
    }

    fun setSelectedBrands(brands: Set<String>, sort: SortType) {
        selectedBrands = brands
        sortType = sort
        loadProducts()
    }

    fun clearSelection() {
        selectedBrands = emptySet()
        sortType = SortType.PriceLowToHigh
        loadProducts()
    }

    fun trackViewItemList() {
        // Positions are 1-based, and quantity is at least 1, so a product that is not in the cart
        // is reported with quantity 1.
        CartTrackingUtils.trackViewItemList(
            "cart shop eligible items",
            productsHolder.mapIndexed { index, product ->
                AddToCartRequestBody.Product(
                    product.pid,
                    max(1, product.quantityInCart),
                    index = index + 1L
                )
            },
            object : GenericItemsTrackingMiddleware {
                // Sets `price` on each item bundle whose `item_category5` string matches a product
                // id, using that product's `listPrice`. Bundles with no matching product are left
                // unchanged.
                override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                    val productsMap = productsHolder.associateBy { it.id }
                    itemLevelBundles.forEach { bundle ->
                        productsMap[bundle.getString("item_category5")]?.listPrice?.let { listPrice ->
                            bundle.putDouble("price", listPrice)
                        }
                    }
                }
            }
        )
    }


    /**
     * `promoCode`, the keyword and `progressState` are left as they are.
     */
    fun reset() {
        brandState = DataState.Loading
        productState = DataState.Loading
        sortType = SortType.PriceLowToHigh
        brandsHolder.value = emptyList()
        selectedBrands = emptySet()
        productsHolder.clear()
    }

    private fun syncPrdQtyWithCart(cartViewState: CartViewState) {
        // Does nothing until a product list has been loaded.
        if (productsHolder.isNotEmpty()) {
            val map = cartViewState.allLineItems.associateBy { it.pid }
            // Iterates over a copy because the loop assigns into `productsHolder`.
            productsHolder.toList().forEach { product ->
                val lineItem = map[product.id]
                val prdQty = lineItem?.prodQty ?: 0
                // A product absent from the cart keeps plus enabled. For one in the cart, plus
                // stays enabled while quantity is below the max: 4 of 5 is enabled, 5 of 5 is not.
                val plusEnabled = lineItem == null || lineItem.prodQty < lineItem.maxAvailableCount
                // Only changed entries are written back, which limits recomposition to the
                // affected rows.
                if (product.quantityInCart != prdQty || product.plusEnabled != plusEnabled) {
                    val index = productsHolder.indexOfFirst { it.id == product.id }
                    if (index != -1) {
                        productsHolder[index] = product.copy(quantityInCart = prdQty, plusEnabled = plusEnabled)
                    }
                }
            }
        }
    }

    enum class SortType {
        PriceHighToLow, PriceLowToHigh
    }
}
