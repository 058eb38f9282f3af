/*
 * Holds the single cart view state and broadcasts each change to registered listeners. State
 * changes go through setState, which applies a reducer under a lock, stamps lastUpdatedTimestamp
 * and then posts to observers on the main thread. clearState resets the listeners, the shared
 * shipping info, the additional data source and the state, in that order.
 * getPALInspiredProductRequestBody reads the current state and the additional data source to build
 * a recommendation request.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartAdditionalDataSource
import com.melvovan.mobile.prepay.carticl.domain.PALInspiredProductRequestBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

internal object CartStore {

    /**
     * Falls back to a Loading state with empty shipping info when init() returns null.
     */
    private var state: CartViewState = CartViewState.init() ?: CartViewState(DataState.Loading, shippingRegionalInfo = ShippingRegionalInfo())
    private val lock = Any()
    /**
     * CopyOnWriteArrayList lets observers be added or removed while a notification loop is
     * iterating.
     */
    private val observers: MutableList<(CartViewState) -> Unit> = CopyOnWriteArrayList()
    private var _additionalDataSource = CartAdditionalDataSource()

    val viewState: CartViewState
        get() = synchronized(lock) { state }

    /**
     * Stays 0 until the first setState call, and is written only under the lock.
     */
    var lastUpdatedTimestamp: Long = 0L
        private set

    val additionalDataSource: CartAdditionalDataSource
        get() = _additionalDataSource

    fun addObserver(observer: (CartViewState) -> Unit) {
        try {
            observers.add(observer)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addObserver", e, "Checkout")
        }

    }

    fun removeObserver(observer: (CartViewState) -> Unit) {
        try {
            observers.remove(observer)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeObserver", e, "Checkout")
        }
    }

    internal fun setState(reducer: CartViewState.() -> CartViewState) {
        try {
            // The snapshot is read and reduced while holding the lock.
            synchronized(lock) {
                val currentState = state
                // The reducer runs under the lock, so concurrent setState calls apply one after
                // another and none overwrites another's result.
                state = currentState.reducer()
                lastUpdatedTimestamp = System.currentTimeMillis()
                // Observers are notified on the main thread.
                CartUtils.cartCoroutineScope?.launch {
                    withContext(Dispatchers.Main) {
                        observers.forEach { it(state) }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setState\$checkout_release", e, "Checkout")
        }
    }

    internal fun clearState() {
        try {
            // Observers are cleared before the setState below, so the reset notification reaches
            // none of the listeners registered before the clear.
            observers.clear()
            SharedShippingRegionalInfo.setShippingRegionalInfo {
                (ShippingRegionalInfo.create() ?: ShippingRegionalInfo())
            }
            _additionalDataSource = CartAdditionalDataSource()
            setState {
                // If init() returns null, the current state is kept as it is.
                CartViewState.init() ?: this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearState\$checkout_release", e, "Checkout")
        }
    }

    internal fun getPALInspiredProductRequestBody(
        fromDrawer: Boolean = false
    ): PALInspiredProductRequestBody? {
        return try {
            // Non-numeric pids are dropped, so pids "12" and "abc" give [12].
            val availableLineItems: List<Int> = viewState.availableLineItems.mapNotNull {
                it.pid.toIntOrNull()
            }
            val unavailableLineItems: List<Int> =
                viewState.unavailableViewStateList?.mapNotNull { it.pid.toIntOrNull() }
                    ?: emptyList()

            val recentProducts: List<Int> =
                _additionalDataSource.recentProducts?.mapNotNull { it.id.toIntOrNull() }
                    ?: emptyList()

            val savedForLaterState =
                _additionalDataSource.savedForLaterDataSource?.getState()?.savedForLaterProductListState?.value
            // Saved-for-later items count only once their list is in the Success state; any other
            // state gives an empty list.
            val savedForLaterDataState =
                (savedForLaterState as? DataState.Success<*>)?.payload as SnapshotStateList<Product>?

            val savedForLaterProductList: List<Int> =
                savedForLaterDataState?.mapNotNull { it.productId } ?: emptyList()

            PALInspiredProductRequestBody(
                cartAvailableItems = availableLineItems,
                cartUnavailableItems = unavailableLineItems,
                wishListItems = recentProducts,
                saveForLaterItems = savedForLaterProductList,
                cartRecommendationType = viewState.showRecommendationType,
                viewScene = if (fromDrawer) "drawer" else "carousel",
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALInspiredProductRequestBody\$checkout_release", e, "Checkout")
            // Any failure while building the body is reported and yields null instead of a partial
            // request.
            null
        }
    }
}
