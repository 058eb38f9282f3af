/*
 * Tracks the refresh and order-processing flags for order review. The refresh flag is read-only
 * outside this class and changes only through setRefreshing and setRefreshed.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects

class OrderReviewUIEffectState {
    private val _isRefreshing = mutableStateOf(false)

    fun isRefreshing(): State<Boolean> = _isRefreshing

    var processingOrder: MutableState<Boolean> = mutableStateOf(false)
    var showProcessingText: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Ending a refresh also sets AddressModalEffects loading to false.
     */
    fun setRefreshed() {
        AddressModalEffects.setShowLoading(false)
        _isRefreshing.value = false
    }

    fun setRefreshing() {
        _isRefreshing.value = true
    }
}
