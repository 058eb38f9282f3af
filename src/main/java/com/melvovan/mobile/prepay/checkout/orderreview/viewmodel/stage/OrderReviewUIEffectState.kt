/*
 * Keeps a Compose-observable refresh flag, starting false, that two methods switch on and off.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Holds UI effect state such as the refreshing indicator.
 */
class OrderReviewUIEffectState {
    private val _isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Hands out the backing state typed as read-only State, so readers observe changes without
     * assigning.
     */
    val isRefreshing: State<Boolean> get() = _isRefreshing
    fun setRefreshed() {
        _isRefreshing.value = false
    }

    fun setRefreshing(){
        _isRefreshing.value = true
    }

}
