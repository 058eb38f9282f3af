/*
 * Tracks which products are loading in a Compose snapshot map, so composables that read
 * productLoadingStateMap recompose whenever setProductLoading changes it.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.mutableStateMapOf

import com.melvovan.aop.plugin.HandleExceptionUtils

object GlobalLoadingState {
    // A Compose-observable map: key = product ID, value = loading state (true/false)
    private val _productLoadingStateMap = mutableStateMapOf<String, Boolean>()
    val productLoadingStateMap: Map<String, Boolean> = _productLoadingStateMap

    fun setProductLoading(productId: String, isLoading: Boolean) {
        try {
            if (isLoading) {
                _productLoadingStateMap[productId] = true
            } else {
                // Removing the key instead of storing false keeps only loading products in the
                // map, so a missing key means not loading.
                _productLoadingStateMap.remove(productId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductLoading", e, "Checkout")
        }

    }
}
