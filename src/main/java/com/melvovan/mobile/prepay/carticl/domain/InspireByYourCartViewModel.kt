/*
 * Loads recommended products for a cart drawer and lets the user change cart quantities from that
 * list. getInspiredProducts runs getProduct, which builds a request from the current cart lines,
 * recently viewed products and the saved-for-later list, calls the recommendations API and
 * replaces the Compose product list. The init block collects the cart store's state flow and
 * copies each cart line's quantity and stock limit onto the matching recommendation, so quantities
 * changed through plus, minus and addToCart show up in the list through that flow. Each of those
 * three actions marks the product as loading in GlobalLoadingState and stores a new sequence id on
 * the cart store before calling CartUtils, and the callback it passes clears the loading flag.
 * Every public accessor returns its backing state inside a try block that reports to
 * HandleExceptionUtils and yields null on failure.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState as cartUiState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.qualifier.named

class InspireByYourCartViewModel : ViewModel(),CheckoutComponent {
    /**
     * Resolved from the Checkout Koin context with the "PALRec" qualifier when the view model is
     * built, so a missing binding makes construction fail.
     */
    private val cartPALRecommendationsApi: PALRecommendationsApi =
        CheckoutKoinContext.get().get(named("PALRec"))

    /**
     * Empty until location is set, and sent as the location detail in every tracking event built
     * here.
     */
    private var locationValue: String = ""
    /**
     * Starts true so the first screen shows loading before any fetch, and getProduct sets it to
     * false whether the request succeeds or throws.
     */
    private val _isLoading = mutableStateOf(true)
    private val isLoadingState: State<Boolean> = _isLoading
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    private val _selectedIndex = mutableIntStateOf(0)
    private val _products = mutableStateListOf<RecProduct>()
    /**
     * Starts false and is only exposed through showLoading.
     */
    private val loading = mutableStateOf(false)
    private var dataJob: Job? = null

    /**
     * Setting null makes value!! throw; the exception is caught and reported, and the previous
     * location is kept.
     */
    var location: String?
        get() {
            return try {
                locationValue
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLocation", e, "Checkout")
                null
            }
        }
        set(value) {
            try {
                locationValue = value!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setLocation", e, "Checkout")
            }
        }
    /**
     * Hands out the same State object as _isLoading through a read-only type, so callers see later
     * loading changes.
     */
    val isLoading: State<Boolean>?
        get() {
            return try {
                isLoadingState
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isLoading", e, "Checkout")
                null
            }
        }
    val selectedIndex: State<Int>?
        get() {
            return try {
                _selectedIndex
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedIndex", e, "Checkout")
                null
            }
        }
    /**
     * Returns the snapshot list itself typed as List, so readers observe every later replacement
     * and clear.
     */
    val products: List<RecProduct>?
        get() {
            return try {
                _products
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProducts", e, "Checkout")
                null
            }
        }
    val showLoading: State<Boolean>?
        get() {
            return try {
                loading
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShowLoading", e, "Checkout")
                null
            }
        }

    /**
     * The collection runs in viewModelScope, so it ends when the view model is cleared, and each
     * cart state it receives is passed to syncPrdQtyWithCart.
     */
    init {
        viewModelScope.launch {
            val cartUIStateFlow =CartComponents.store.cartUIStateFlow
            cartUIStateFlow.collect { cartViewState ->
                syncPrdQtyWithCart(cartViewState)
            }
        }
    }

     /**
      * Returns without doing anything unless pid is both in the recommendations and already a cart
      * line, because the new quantity is based on that line.
      */
     fun plus(pid: String) {
        try {
            val item = _products.find { it.id == pid } ?: return
            val uiState = cartUiState
            val cartItem = uiState.allLineItems.find { it.pid == item.id }?:return
            val index = _products.indexOf(item)
            CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
            GlobalLoadingState.setProductLoading(pid, true)
            // One more than in the cart, capped at the available stock
            val quantity = minOf(cartItem.maxAvailableCount, cartItem.prodQty + 1)

        // At least 1 is reported: with prodQty 3 and maxAvailableCount 5 the quantity becomes 4
        // and the change is 1, and with 5 of 5 the quantity stays 5 but the change is still
        // reported as 1.
        val quantityChange = maxOf(quantity - cartItem.prodQty, 1)
        // The tracking event uses the product's 1-based position in the recommendation list, so
        // the first product is sent as 1.
        CartUtils.updateQuantity(cartItem,
            quantity,
            {
                try {
                    GlobalLoadingState.setProductLoading(pid, false)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("plus\$lambda\$2", e, "Checkout")
                }
            },
            CartEvents.CartAddToCartTrackingEvent2(
                cartItem.pid,
                locationValue,
                index + 1,
                quantityChange
            )
        )
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("plus", e, "Checkout")
        }
    }



    /**
     * Like plus, this needs pid in both the recommendations and the cart lines, and otherwise
     * returns quietly.
     */
    fun minus(pid: String) {
        try {
            val item = _products.find { it.id == pid } ?: return
            val uiState = cartUiState
            val cartItem = uiState.allLineItems.find { it.pid == pid } ?: return
            GlobalLoadingState.setProductLoading(pid, true)
            CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
            val index = _products.indexOf(item)
            // The new quantity comes from the cart line, not from the recommendation's mirrored
            // quantityInCart; at 1 or below this removes the line instead of sending zero.
            val quantity = cartItem.prodQty - 1
            // With prodQty 3 the line is updated to 2, and the tracking event carries both 2 and
            // the old 3; with prodQty 1, or 0, the else branch deletes the line.
            if (quantity > 0) {
                CartUtils.updateQuantity(
                    cartItem,
                    quantity,
                    {
                        try {
                            GlobalLoadingState.setProductLoading(pid, false)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("minus\$lambda\$2", e, "Checkout")
                        }
                    },
                    CartEvents.CartChangeQuantityTrackingEvent(
                        cartItem,
                        quantity,
                        cartItem.prodQty,
                        locationValue,
                        index + 1
                    )
                )
            } else {
                // The removal log lists a single product with qty 1 and its 1-based list position
                // as a Long, whatever quantity the line had.
                CartUtils.deleteItem(
                    cartItem,
                    {
                        try {
                            GlobalLoadingState.setProductLoading(pid, false)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "minus\$lambda\$3",
                                e,
                                "Checkout"
                            )
                        }
                    },
                    CartEvents.CartRemoveCartLog2(
                        locationValue,
                        listOf(
                            AddToCartRequestBody.Product(
                                pid = cartItem.pid,
                                qty = 1,
                                index = index + 1L
                            )
                        ).toTypedArray()
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("minus", e, "Checkout")
        }
    }


    /**
     * Unlike plus and minus, no existing cart line is needed, and the loading flag is cleared on
     * both success and failure.
     */
    fun addToCart(pid: String) {
        try {
            val item = _products.find { it.id == pid } ?: return
            val index = _products.indexOf(item)
            GlobalLoadingState.setProductLoading(pid, true)
            CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
            // Two events go with the request: a success toast and an add-to-cart tracking event
            // that carries the recommendation's list price.
            CartUtils.addToCart(
                pid = pid,
                module = "Cart",
                onSuccess = {
                    try {
                        GlobalLoadingState.setProductLoading(pid, false)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "addToCart\$lambda\$1",
                            e,
                            "Checkout"
                        )
                    }
                },
                onFailed = {
                    try {
                        GlobalLoadingState.setProductLoading(pid, false)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "addToCart\$lambda\$2",
                            e,
                            "Checkout"
                        )
                    }
                },
                cartEvents = *arrayOf(
                    CartEvents.CartToastEffect(
                        message = R.string.ids_msg_item_added_to_cart_a,
                        toastVariation = ToastSuccess
                    ),
                    CartEvents.CartAddToCartTrackingEvent2(
                        pid = pid,
                        locationDetail = locationValue,
                        index = index + 1,
                        price = item.listPriceAmount
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
        }
    }


    /**
     * Each call starts its own coroutine without cancelling an earlier one, so overlapping calls
     * can finish in any order, and the last one to finish sets the list.
     */
    fun getInspiredProducts() {
        viewModelScope.launch {
            getProduct()
        }
    }

    /**
     * Cancels dataJob if one was assigned; coroutines started in viewModelScope are cancelled by
     * the framework when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dataJob?.cancel()

    }

    /**
     * A null request body still counts as success: data is null, and the list is cleared and
     * refilled from syncProductQuantitiesWithCart(null).
     */
    private suspend fun getProduct(){
        val response = runCatching {
            _isLoading.value = true
            val requestBody = getPALInspiredProductRequestBody()
            requestBody?.let { cartPALRecommendationsApi.getRecInspiredProductList(it) }
        }
        if(response.isSuccess) {
            val data = response.getOrNull()
            _isLoading.value = false
            // Clearing and refilling the same snapshot list keeps the reference held by products
            // valid for observers.
            _products.clear()
            _products.addAll(syncProductQuantitiesWithCart(
                products = data?.recommendations
            ))
        }
        // On failure only the loading flag is reset, and the products from the previous load stay
        // shown.
        if(response.exceptionOrNull() != null){
            _isLoading.value = false
        }
    }
    /**
     * Returns null after reporting any exception, and getProduct then skips the API call.
     */
    fun getPALInspiredProductRequestBody(): PALInspiredProductRequestBody? {
        return try {
        // Product ids that are not numeric are dropped, so cart pids "123" and "abc" give [123].
        val ids = cartUiState.availableLineItems.mapNotNull { it.pid.toIntOrNull() }
        val unavailIds = cartUiState.unavailableViewStateList?.mapNotNull { it.pid.toIntOrNull() }
            ?: emptyList()
        val recentlyViewedIds =
            CartComponents.store.savedForLaterState?.getRecentProducts()?.mapNotNull { it.id.toIntOrNull() }
                ?: emptyList()
        // Saved-for-later ids are used only when that list's state is DataState.Success; loading,
        // error or missing state gives an empty list.
        val wishlistIds = CartComponents.store.savedForLaterState?.getSavedForLaterProductListState()?.value.let {
            if (it is DataState.Success)
                it.payload?.mapNotNull { product ->
                    product.productId
                }
            else null} ?: emptyList()
            val showRecommendationType = cartUiState.showRecommendationType
        PALInspiredProductRequestBody(
            cartAvailableItems = ids,
            cartUnavailableItems = unavailIds,
            wishListItems = recentlyViewedIds,
            saveForLaterItems = wishlistIds,
            cartRecommendationType = showRecommendationType,
            viewScene = "drawer"
        )}
        catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALInspiredProductRequestBody", e, "Checkout")
            null
        }
    }

    // Mirrors the cart's quantities and stock limits onto the recommended products
    internal fun syncPrdQtyWithCart(uiState: CartViewState){
        try {
            // A product not in the cart keeps plus enabled, a line with 2 of 5 keeps it enabled,
            // and a line with 5 of 5 disables it.
            val shouldEnablePlus = { line: LineItemViewState? ->
                line == null || line.prodQty < line.maxAvailableCount
            }
            // Before the first load the list is empty and nothing happens here; products loaded
            // later get their quantities when getProduct builds the list.
            if (_products.isNotEmpty()) {
                // If two cart lines share a pid, associateBy keeps the last one.
                val cartItemsMap = uiState.allLineItems.associateBy { it.pid }
                val productsList = _products
                // Iterates over a copy because entries of the live list are replaced inside the
                // loop, and the position is looked up again by id before writing.
                productsList.toList().forEach {
                    val lineItem = cartItemsMap[it.id]
                    val newQty = lineItem?.prodQty ?: 0
                    val newPlusEnabled = shouldEnablePlus(lineItem)
                    // Only changed products are replaced: a product whose line was removed has its
                    // quantityInCart go from 2 to 0 and plus enabled again, while unchanged rows
                    // keep their objects.
                    if (it.quantityInCart != newQty || it.plusEnabled != newPlusEnabled) {
                        val index = productsList.indexOfFirst { p -> p.id == it.id }
                        if (index != -1) {
                            productsList[index] = it.copy(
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

}
