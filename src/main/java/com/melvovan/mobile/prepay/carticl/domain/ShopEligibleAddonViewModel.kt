/*
 * Backs the shop-eligible add-on screen. It turns cart state into a progress bar state, loads
 * recommended products and lets the user add, increment or decrement them in the cart. A collector
 * started in init listens to the store's cart UI flow. On each emission it sets the auto-dismiss
 * flag, then the progress state, then the cart quantities mirrored onto the product list. loadData
 * fetches up to 100 recommendations and moves generalState from Loading to Success or Error. plus,
 * minus and addToCart each record a new sequence id on the store, mark the product as loading and
 * clear that flag in the cart operation's callbacks.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Picks a state by priority: the promo progress bar when it is the active recommendation, then the
 * shop-eligible banner, then an applied order discount; otherwise null. If the active type is
 * PromoProgressBar but promoProgressbar is null, the result is null and the banner branch is not
 * tried.
 */
fun CartViewState.toShopEligibleProgressState(): ShopEligibleProgressState? = try {
    when {
        activeRecommendationType == RecommendationType.PromoProgressBar.type ->
            promoProgressbar?.let { pb ->
                ShopEligibleProgressState(
                    message = pb.message ?: "",
                    tooltip = pb.tooltip ?: "",
                    ratio = pb.ratio ?: 0
                )
            }
        activeRecommendationType == RecommendationType.ShopEligibleBanner.type ->
            ShopEligibleProgressState(
                message = shopEligibleBannerTitle ?: "",
                tooltip = shopEligibleBannerTooltip ?: "",
                ratio = shopEligibleBannerRatio ?: 0
            )
        // An applied discount is shown as a full bar (ratio 100) with its discount message and no
        // tooltip.
        orderDiscount?.validApplied == true ->
            ShopEligibleProgressState(
                message = orderDiscount.discountMessage ?: "",
                tooltip = "",
                ratio = 100
            )
        else -> null
    }
} catch (e: Exception) {
    // Any exception is reported under "Checkout" and yields null, so no progress bar is shown.
    HandleExceptionUtils.handleException("toShopEligibleProgressState", e, "Checkout")
    null
}

class ShopEligibleAddonViewModel : ViewModel() {

    private val repository = RecommendationRepository()
    private val shopDiscountAppliedDetector = AutoPromoUnlockedDetector()
    /**
     * Set only by the init collector, from the detector's result for each cart emission.
     */
    var autoDismissWithToast by mutableStateOf(false)

    /**
     * Stays Loading until loadData's request finishes. Success carries an empty string.
     */
    var generalState by mutableStateOf<DataState<String>>(DataState.Loading)

    var progressState by mutableStateOf<ShopEligibleProgressState?>(null)

    /**
     * A Compose snapshot list, so element replacements in syncPrdQtyWithCart trigger
     * recomposition. products exposes it as read-only.
     */
    private val _products = mutableStateListOf<RecProduct>()
    val products: List<RecProduct> get() = _products

    init {
        viewModelScope.launch {
            CartComponents.store.cartUIStateFlow.collect { cartViewState ->
                autoDismissWithToast = shopDiscountAppliedDetector.isAutoPromoJustUnlocked(cartViewState)
                updateProgressState(cartViewState)
                syncPrdQtyWithCart(cartViewState)
            }
        }
    }

    fun onDispose() {
        _products.clear()
        generalState = DataState.Loading
    }

    fun loadData() {
        val currentUiState = uiState
        // The detector's result is discarded here. Only the collector assigns
        // autoDismissWithToast.
        shopDiscountAppliedDetector.isAutoPromoJustUnlocked(currentUiState)
        // Uses the cart state read synchronously, so the progress bar can show before the product
        // request returns.
        updateProgressState(currentUiState)

        viewModelScope.launch {
            generalState = DataState.Loading
            repository.getRecommendationProductList(pageSize = 100).onSuccess {
                generalState = DataState.Success("")
                _products.clear()
                _products.addAll(it)
                // Uses the cart state current when the response arrives; later cart emissions are
                // applied by the collector in init.
                syncPrdQtyWithCart(uiState)
                trackViewItemList()
            }.onFailure {
                generalState = DataState.Error(it)
            }
        }
    }

    /**
     * Does nothing unless the pid is both in the recommendations and already a cart line. The
     * quantity is capped at maxAvailableCount: prodQty 3 with max 5 gives 4, and prodQty 3 with
     * max 3 stays 3. trackQuantity never goes below 1, so the capped case still tracks 1. index is
     * the product's 1-based position. The add-on tracking call runs only on success, while the
     * loading flag is cleared in either case.
     */
    fun plus(pid: String) {
        val product = _products.firstOrNull { it.id == pid } ?: return
        val lineItem = uiState.allLineItems.firstOrNull { it.pid == product.id } ?: return
        val index= _products.indexOf(product) + 1
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        GlobalLoadingState.setProductLoading(pid, true)
        val finalQuantity = min(lineItem.maxAvailableCount, lineItem.prodQty + 1)
        val trackQuantity = max(finalQuantity - lineItem.prodQty, 1)
        CartUtils.updateQuantity(lineItem, finalQuantity, onCompletion = { isSuccess ->
            if (isSuccess) {
                CartTrackingUtils.addShopEligibleAddonProductToCart()
            }
            GlobalLoadingState.setProductLoading(pid, false)
        }, CartEvents.CartAddToCartTrackingEvent2(lineItem.pid, "cart shop eligible items", index, trackQuantity))
    }

    /**
     * Needs the pid in both the recommendations and the cart. Quantities above zero are updated.
     * Reaching zero deletes the line instead: prodQty 1 gives newQuantity 0, which sends
     * deleteItem a remove log with qty 1.
     */
    fun minus(pid: String) {
        val product = _products.firstOrNull { it.id == pid } ?: return
        val lineItem = uiState.allLineItems.firstOrNull { it.pid == pid } ?: return
        GlobalLoadingState.setProductLoading(pid, true)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        val index = _products.indexOf(product) + 1
        // Based on the live lineItem.prodQty, not the product's mirrored quantityInCart, which may
        // lag until syncPrdQtyWithCart has run for the latest cart state.
        val newQuantity = lineItem.prodQty - 1
        if (newQuantity > 0) {
            CartUtils.updateQuantity(lineItem, newQuantity, onCompletion = {
                GlobalLoadingState.setProductLoading(lineItem.pid, false)
            }, CartEvents.CartChangeQuantityTrackingEvent(lineItem, newQuantity, lineItem.prodQty, "cart shop eligible items", index))
        } else {
            CartUtils.deleteItem(lineItem, { GlobalLoadingState.setProductLoading(lineItem.pid, false) }, CartEvents.CartRemoveCartLog2("cart shop eligible items", arrayOf(
                AddToCartRequestBody.Product(pid = lineItem.pid, qty = 1, index = index.toLong())
            )))
        }
    }

    /**
     * Does not check whether the product is already in the cart. The first callback tracks the add
     * and clears loading, the second only clears loading. The tracking event carries the product's
     * list price.
     */
    fun addToCart(pid: String) {
        val product = _products.firstOrNull { it.id == pid } ?: return
        val index = _products.indexOf(product) + 1
        GlobalLoadingState.setProductLoading(pid, true)
        CartComponents.store.lastCommittedSequenceId = CartRequest.nextSequenceId()
        CartUtils.addToCart(pid, "Cart", {
            CartTrackingUtils.addShopEligibleAddonProductToCart()
            GlobalLoadingState.setProductLoading(pid, false)
        }, {
            GlobalLoadingState.setProductLoading(pid, false)
        }, CartEvents.CartToastEffect(R.string.ids_msg_item_added_to_cart_a, ToastSuccess), CartEvents.CartAddToCartTrackingEvent2(pid, "cart shop eligible items", index, price = product.listPriceAmount))
    }

    private fun trackViewItemList() {
        // Reports each product with a 1-based index and a quantity of at least 1, so a product not
        // in the cart (quantityInCart 0) is sent as qty 1. A null id is sent as an empty string.
        val products = _products.mapIndexed { index, recProduct ->
            AddToCartRequestBody.Product(pid = recProduct.id ?: "",
                qty = max(1, recProduct.quantityInCart), index = (index + 1).toLong())
        }
        CartTrackingUtils.trackViewItemList(location = "cart shop eligible items", products, object : GenericItemsTrackingMiddleware {
            override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                // Writes the list price into each item bundle whose "item_category5" matches a
                // product id. Items with no match or no price are left unchanged.
                val productMaps = _products.associateBy { it.id }
                itemLevelBundles.forEach {
                    val itemId = it.getString("item_category5")
                    productMaps[itemId]?.listPriceAmount?.let { price ->
                        it.putDouble("price", price)
                    }
                }
            }
        })
    }

    // Mirrors the cart quantities and the plus-button availability onto the recommended products
    private fun syncPrdQtyWithCart(uiState: CartViewState) {
        // Skipped while no products are loaded. After loading, the collector's later emissions
        // keep the list current.
        if (_products.isNotEmpty()) {
            val cartLookup = uiState.allLineItems.associateBy { it.pid }
            // Iterates over a copy because the loop replaces elements of the live list.
            _products.toList().forEach { product ->
                val item = cartLookup[product.id]
                val newQuantity = item?.prodQty ?: 0
                // The plus button is enabled when the product is not in the cart or is below its
                // limit. prodQty 5 with maxAvailableCount 5 disables it.
                val newPlusEnabled = item == null
                        || item.prodQty < item.maxAvailableCount
                // Only products whose values changed are replaced, so unchanged entries keep the
                // same instance.
                if (product.quantityInCart != newQuantity || product.plusEnabled != newPlusEnabled) {
                    val idx = _products.indexOfFirst { it.id == product.id }
                    if (idx != -1) {
                        _products[idx] = product.copy(quantityInCart = newQuantity, plusEnabled = newPlusEnabled)
                    }
                }
            }
        }
    }

    private fun updateProgressState(cartViewState: CartViewState) {
        progressState = cartViewState.toShopEligibleProgressState()
    }
}
