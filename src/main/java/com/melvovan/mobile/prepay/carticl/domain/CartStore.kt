package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Holds the cart UI state, the sequence id of the last commit, an additional-data cache and flash
 * deal expirations; getters and setters here report exceptions to the "Checkout" handler instead
 * of throwing.
 */
class CartStore(
    private val onShippingInfoCleared: () -> Unit
) {

    /**
     * The App-level Source of Truth.
     */
    private val uiStateFlow = MutableStateFlow(CartViewState.Companion.init())
    val cartUIStateFlow: StateFlow<CartViewState> = uiStateFlow.asStateFlow()

    /**
     * Tracks the sequence number of the last state that was successfully committed to the UI.
     */
    @Volatile
    var lastCommittedSequenceId: Long = 0L
        get() {
            val functionName = "getLastCommittedSequenceId"

            return try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(functionName, e, "Checkout")
                0L
            }
        }
        set(value) {
            val functionName = "setLastCommittedSequenceId"

            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(functionName, e, "Checkout")
                return
            }
        }

    /**
     * Thread-safe map for storing additional data by key.
     */
    private val _additionalDataCache = ConcurrentHashMap<String, Any>()
    /**
     * The getter returns an empty map only if reading the backing map throws.
     */
    val additionalDataCache: Map<String, Any>
        get() {
            val functionName = "getAdditionalDataCache"

            return try {
                _additionalDataCache
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(functionName, e, "Checkout")
                emptyMap()
            }
        }

    /**
     * Helper function to directly update the thread-safe additional-info cache.
     */
    fun updateAdditionalCache(key: String, data: Any?) {
        val functionName = "updateAdditionalCache"

        try {
            // A null value removes the key, because ConcurrentHashMap cannot store null values.
            if (data != null) {
                _additionalDataCache[key] = data
            } else {
                _additionalDataCache.remove(key)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(functionName, e, "Checkout")
            return
        }
    }


    /**
     * Current state snapshot.
     */
    val uiState: CartViewState get() = uiStateFlow.value

    /**
     * Access to the current Saved For Later state snapshot.
     */
    var savedForLaterState: SavedForLaterState? = SavedForLaterState()
        get() {
            val functionName = "getSavedForLaterState"

            return try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(functionName, e, "Checkout")
                null
            }
        }
        private set // Prevent external modification; only clearState() updates it

    /**
     * Master reducer for UI.
     */
    fun setState(reducer: CartViewState.() -> CartViewState) {
        // update retries the reducer on concurrent writes, so the reducer must be free of side
        // effects.
        uiStateFlow.update {
            it.reducer()
        }
    }

    /**
     * Commits a state to the UI and records its sequence.
     */
    internal fun setState(request: CartRequest, newState: CartViewState): Boolean {
        // Double-check staleness before committing
        if (request.isOutdated) {
            Timber.tag("MELVOVAN_CartArchitecture")
                .w("Aborted state commit inside CartStore. Request ${request::class.java.simpleName} is obsolete.")
            return false
        }

        // The sequence id is recorded before the state is published, so observers of the new state
        // see a matching id.
        lastCommittedSequenceId = request.sequenceId
        uiStateFlow.value = newState
        return true
    }

    /**
     * Resets every part of the store, including the shipping-info callback and flash deal
     * expirations, back to initial values.
     */
    internal fun clearState() {
        _additionalDataCache.clear()
        onShippingInfoCleared()
        savedForLaterState = SavedForLaterState()
        lastCommittedSequenceId = 0L
        uiStateFlow.value = CartViewState.Companion.init()
        clearFlashDealExpirations()
    }

    /**
     * Flash deal expiration times, keyed by item.
     */
    private val _flashDealExpirations = MutableStateFlow<Map<String, Long>>(emptyMap())

    /** Read-only flow of flash deal expiration times, keyed by item. */
    val flashDealExpirations: StateFlow<Map<String, Long>>
        get() = _flashDealExpirations.asStateFlow()

    /**
     * Syncs [newExpirations] into [_flashDealExpirations].
     */
    fun syncFlashDealExpirations(newExpirations: Map<String, Long>) {
        // Replaces the whole map rather than merging, so entries missing from the new map are
        // dropped.
        _flashDealExpirations.value = newExpirations
    }

    /** Clears all stored flash deal expiration entries (e.g., on cart clear). */
    fun clearFlashDealExpirations() {
        _flashDealExpirations.value = emptyMap()
    }
}
