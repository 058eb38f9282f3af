/*
 * Loads recommended products for the cart and lets the user change their cart quantities from that
 * list. getInspiredProducts fetches the list and fills it with the quantities already in
 * CartStore, and a CartStore observer keeps those quantities in sync afterwards. plus, minus and
 * addToCart update the list at once, lock the product and emit a CartFlow event. A 500 ms
 * debounced collector takes only the last event and sends it to CartUtils, whose callbacks clear
 * the action spinner. onCleared removes the observer and cancels the collector.
 */
package com.melvovan.mobile.prepay.carticl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.PALInspiredProductRequestBody
import com.melvovan.mobile.prepay.carticl.domain.PALRecommendationsApi
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.updateQuantity
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Exposes Compose state for the screen and joins CartStore as a checkout component for the life of
 * the ViewModel.
 */
class InspireByYourCartViewModel : ViewModel(), CheckoutComponent {
    /**
     * Resolved once at construction from the checkout Koin context, using the "PALRec" qualifier.
     */
    private val cartPALRecommendationsApi: PALRecommendationsApi =
        CheckoutKoinContext.get().get(named("PALRec"))
    /**
     * Starts true, so the screen shows the fetch spinner before the first getInspiredProducts call
     * ends.
     */
    private val _isLoading: MutableState<Boolean> = mutableStateOf(true)
    val isLoading: State<Boolean>
        get() = _isLoading

    /**
     * Set true only when the fetch throws, and reset to false on the next successful fetch.
     */
    private val _productApiError: MutableState<Boolean> = mutableStateOf(false)
    val productApiError: State<Boolean>
        get() = _productApiError

    private val _selectedIndex: MutableState<Int> = mutableIntStateOf(0)
    val selectedIndex: State<Int>
        get() = _selectedIndex

    /**
     * Backed by a snapshot state list, so replacing an element by index recomposes readers of
     * products.
     */
    private val _products = mutableStateListOf<RecProduct>()
    val products: List<RecProduct>
        get() = _products

    /**
     * Tracks a single cart action, separate from isLoading, which covers only the recommendations
     * fetch.
     */
    val showLoading: State<Boolean>
        get() = loading

    /**
     * Runs on each cart state change. Each product whose id matches a cart line takes that line's
     * quantity, and can still increase while the quantity is below maxAvailableCount. Products
     * with no matching line are left as they are.
     */
    private val cartStoreObserver: (CartViewState) -> Unit = { cartViewState: CartViewState ->
        val curItemList = cartViewState.allLineItems
        _products.forEachIndexed { index, recProduct ->
            val curLineItem = curItemList.find { it.pid == recProduct.id.toString() }
            curLineItem?.let {
                // An element is set by index and never added or removed, so the list size stays
                // the same during forEachIndexed.
                _products[index] =
                    recProduct.updateQuantity(
                        it.prodQty,
                        it.prodQty < it.maxAvailableCount
                    )
            }
        }
    }


    /**
     * Declared before init, so it is set up before the observer is registered.
     */
    private val loading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Product whose change is waiting on the debounced collector. While it is set, taps on other
     * products are ignored, and the collector clears it when the event is handled.
     */
    private var lockPid: String? = null

    /**
     * Sent with tracking events. The exact value "inspired by your cart" picks that tracking
     * label, and any other value is tracked as "time-limited offer".
     */
    private var location: String = ""

    init {
        // Registered for the ViewModel's lifetime and removed in onCleared.
        CartStore.addObserver(cartStoreObserver)
    }

    fun setLocation(location: String) {
        this.location = location
    }

    fun getLocation(): String {
        return location
    }


    override fun onCleared() {
        super.onCleared()
        dataJob?.cancel()
        // Removing the observer stops CartStore from keeping this ViewModel and from writing to
        // its list after it is cleared.
        CartStore.removeObserver(cartStoreObserver)
        observeJob?.cancel()
    }

    /**
     * No replay and one extra buffer slot, so tryEmit from the non-suspending tap handlers can
     * hand over an event without suspending. It must be declared before observeJob, whose
     * initializer collects it.
     */
    private var cartFlow: MutableSharedFlow<CartFlow> = MutableSharedFlow(0, 1)

    /**
     * Marks a product id true when a change starts and false when its cart callback returns.
     */
    private val processingPidStatus = hashMapOf<String?, Boolean>()
    /**
     * Because of debounce, only the last event in a burst is handled. For example, three plus taps
     * 300 ms apart on a product at quantity 0 emit 1, 2 and 3, but only Plus(3) reaches CartUtils,
     * as one update.
     */
    private var observeJob: Job? =
        cartFlow.debounce(500).onEach {
            when (it) {
                is CartFlow.Plus -> {
                    lockPid = null
                    val expectedQuantity = it.qty
                    // The spinner is shown only when a cart line exists. Without one, nothing is
                    // sent and no callback would clear it.
                    loading.value = it.lineItemViewState != null
                    if (location == "inspired by your cart")
                        CartTrackingUtils.recommendationsAddToCartAB("inspired by your cart")
                    else
                        CartTrackingUtils.recommendationsAddToCartAB("time-limited offer")
                    it.lineItemViewState?.let { lineItemViewState ->
                        val prodIndex = _products.indexOfFirst { it.id.toString() == lineItemViewState.pid }
                        // prodIndex + 1 is the 1-based position for tracking. A product no longer
                        // in the list gives -1 from indexOfFirst, so it is reported as 0.
                        CartUtils.updateQuantity(lineItemViewState, it.qty,
                            CartEvents.CartChangeQuantityTrackingEvent(
                                lineItemViewState,
                                expectedQuantity,
                                lineItemViewState.prodQty,
                                getLocation(),
                                prodIndex + 1
                            ), CartEvents.CartEventCallback { _, res ->
                                processingPidStatus[it.lineItemViewState.pid] = false
                                loading.value = false
                            })
                    }
                }

                is CartFlow.Minus -> {
                    lockPid = null
                    val expectedQuantity = it.qty
                    loading.value = it.lineItemViewState != null
                    it.lineItemViewState?.let { lineItemViewState ->
                        val prodIndex = _products.indexOfFirst { it.id.toString() == lineItemViewState.pid }
                        val quantity = expectedQuantity

                        // A target of 0 deletes the line, because the quantity update is used only
                        // for positive targets.
                        if (quantity > 0) {
                            CartUtils.updateQuantity(
                                lineItemViewState,
                                quantity,
                                CartEvents.CartEventCallback { _, res ->
                                    loading.value = false
                                    processingPidStatus[it.lineItemViewState.pid] = false

                                },
                                CartEvents.CartChangeQuantityTrackingEvent(
                                    lineItemViewState,
                                    expectedQuantity,
                                    lineItemViewState.prodQty,
                                    getLocation(),
                                    prodIndex + 1
                                )
                            )
                        } else {
                            CartUtils.deleteItem(
                                lineItemViewState, CartEvents.CartEventCallback { _, res ->
                                    loading.value = false
                                    processingPidStatus[it.lineItemViewState.pid] = false
                                    // Removal is tracked only when the delete callback returns a
                                    // non-null result.
                                    if (res != null) {
                                        CartTrackingUtils.trackRemoveFromCart(
                                            getLocation(), *listOfNotNull(lineItemViewState.getItemParam(
                                                prodIndex + 1, getLocation(),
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
                    if (location == "inspired by your cart")
                        CartTrackingUtils.recommendationsAddToCartAB("inspired by your cart")
                    else
                        CartTrackingUtils.recommendationsAddToCartAB("time-limited offer")
                    val recProduct = it.product
                    val prodIndex = it.index
                    val existedItem =
                        CartStore.viewState.allLineItems.find { it.pid == recProduct.id.toString() }
                    // An add is sent only when the product is not already a cart line. Otherwise
                    // the lock is cleared and loading is reset here, because no callback will
                    // reset it.
                    if (existedItem == null) {
                        // The cart id and position come from the emitted event, not from the
                        // current list, so the position is the one the user tapped.
                        CartUtils.addToCart(
                            recProduct.id.toString(), "Cart",
                            CartEvents.CartEventCallback { _, res ->
                                loading.value = false
                                processingPidStatus[it.product.id?:""] = false
                            },
                            CartEvents.CartAddToCartTrackingEventWithCurated(
                                recProduct.id.toString(),
                                getLocation(),
                                prodIndex + 1,
                                curated = recProduct.curated,
                                price = recProduct.trackingPrice
                            )
                        )
                    } else {
                        loading.value = false
                    }
                }
                else -> {
                    Timber.i("Unknow flow")
                }
            }
        }.launchIn(viewModelScope)

    private var dataJob: Job? = null

    /**
     * Each call starts an independent fetch, and an earlier fetch is not cancelled.
     */
    fun getInspiredProducts() {
        viewModelScope.launch {
            getProduct()
        }
    }

    /**
     * prod quantity -> 已达到最大
     */
    fun plus(index: Int) {
        // An out-of-range index returns null from getOrNull, so the tap is ignored.
        _products.getOrNull(index)?.let {
            if (lockPid.isNullOrBlank() || lockPid == it.id) {
                lockPid = it.id
                processingPidStatus[it.id] = true
                val curLineItem =
                    CartStore.viewState.allLineItems.find { lineItem ->
                        lineItem.pid == it.id
                    }
                // A product with no cart line gets a maximum of 0, so min(q + 1, 0) leaves it at 0
                // and emits Plus with a null line. With quantity 4 and maximum 5, the target is 5,
                // and 5 < 5 is false, which disables further increases.
                val maxQuantity = curLineItem?.maxAvailableCount ?: 0
                val expectedQuantity =
                    min(it.quantityInCart + 1, maxQuantity)
                _products[index] = it.updateQuantity(
                    expectedQuantity,
                    expectedQuantity < maxQuantity
                )
                // The list is already updated before the emit, so the screen shows the new
                // quantity during the debounce window.
                cartFlow.tryEmit(CartFlow.Plus(curLineItem, expectedQuantity))
            }
        }
    }

    /**
     * prod quantity -> 减到0删除
     */
    fun minus(index: Int) {
        _products.getOrNull(index)?.let {
            if (lockPid.isNullOrBlank() || lockPid == it.id) {
                lockPid = it.id
                processingPidStatus[it.id] = true
                val curLineItem =
                    CartStore.viewState.allLineItems.find { lineItem ->
                        lineItem.pid == it.id
                    }
                val maxQuantity = curLineItem?.maxAvailableCount ?: 0
                // Clamped at 0. For example, quantity 1 gives target 0, which the collector turns
                // into a delete.
                val expectedQuantity = max(0, it.quantityInCart - 1)
                _products[index] = it.updateQuantity(
                    expectedQuantity,
                    expectedQuantity < maxQuantity
                )
                cartFlow.tryEmit(CartFlow.Minus(curLineItem, expectedQuantity))
            }
        }
    }

    fun addToCart(index: Int) {
        _products.getOrNull(index)?.let {
            if (lockPid.isNullOrBlank() || lockPid == it.id) {
                lockPid = it.id
                processingPidStatus[it.id] = true
                // Carries the product and index instead of a quantity, because the collector
                // decides whether to add by checking CartStore.
                cartFlow.tryEmit(CartFlow.AddToCart3(it, index))
            }
        }
    }

    /**
     * 获取推荐商品
     */
    private suspend fun getProduct() {
        // Any exception from building the request or from the API call goes to onFailure, which
        // leaves the current list unchanged.
        runCatching {
            _isLoading.value = true
            val requestBody: PALInspiredProductRequestBody? =
                CartStore.getPALInspiredProductRequestBody(fromDrawer = true)
            // A null request body gives a null result, which counts as success and ends with an
            // empty list.
            requestBody?.let { cartPALRecommendationsApi.getRecInspiredProductList(it) }
        }.onSuccess { result ->
            // proecss data
            _isLoading.value = false
            _productApiError.value = false
            _products.clear()
            // Keyed by pid. If two lines share a pid, the later one wins when quantities are
            // merged.
            val currentCartProductsMap =
                CartStore.viewState.allLineItems.associateBy { it.pid }
            val products =
                result?.recommendations?.map {
                    val curLineItem = currentCartProductsMap[it.id]
                    curLineItem?.let { lineItem ->
                        it.updateQuantity(
                            lineItem.prodQty,
                            lineItem.prodQty < lineItem.maxAvailableCount
                        )
                    } ?: it
                } ?: emptyList()
            // The list is cleared and refilled only after a successful call, so a failed fetch
            // keeps the products already shown.
            _products.addAll(products)
        }.onFailure {
            _isLoading.value = false
            _productApiError.value = true
        }
    }
}
