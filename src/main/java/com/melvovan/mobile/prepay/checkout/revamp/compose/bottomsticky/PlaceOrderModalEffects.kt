/*
 * Holds two process-wide Compose state flags for the checkout place-order area: whether the
 * preview UI is frozen and whether the place-order loading indicator shows. Both are backed by
 * mutableStateOf in a singleton object, so every screen shares one value, and composables that
 * read them recompose when a setter changes them. Every read and write is wrapped so that a
 * failure is reported under the "Checkout" tag instead of throwing, and failed reads fall back to
 * false.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.bottomsticky

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

object PlaceOrderModalEffects {
    /**
     * Starts unfrozen, and only setPreviewUIFrozen writes it.
     */
    private val isPreviewUIFrozenState = mutableStateOf(false)
    val isPreviewUIFrozen: Boolean
        get() = try {
            isPreviewUIFrozenState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPreviewUIFrozen", e, "Checkout")
            // A failed read treats the UI as not frozen.
            false
        }

    private val showPlaceOrderLoadingState = mutableStateOf(false)
    /**
     * Readable by any composable; the setter is private, so callers toggle loading only through
     * showLeafLoading and hideLeafLoading, never by direct assignment.
     */
    var showPlaceOrderLoading: Boolean
        get() = try {
            showPlaceOrderLoadingState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowPlaceOrderLoading", e, "Checkout")
            false
        }
        private set(value) = try {
            showPlaceOrderLoadingState.value = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShowPlaceOrderLoading", e, "Checkout")
        }

    fun setPreviewUIFrozen(frozen: Boolean) = try {
        isPreviewUIFrozenState.value = frozen
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPreviewUIFrozen", e, "Checkout")
    }

    fun showLeafLoading() = try {
        // Assignment goes through the private setter, which catches its own failure, so this outer
        // catch only adds a second reporting layer.
        showPlaceOrderLoading = true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showLeafLoading", e, "Checkout")
    }

    fun hideLeafLoading() = try {
        showPlaceOrderLoading = false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hideLeafLoading", e, "Checkout")
    }
}
