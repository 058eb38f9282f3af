/*
 * Holds observable order state and checks or sets its product drawer value against Hide's -1,
 * logging any exception under "Checkout" instead of throwing it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

class OrderDataSource {
    /**
     * Starts null, so until it is assigned the check below returns false and hiding does nothing.
     */
    var orderState: MutableState<OrderState?> = mutableStateOf(null)

    fun isProductDrawerHide(): Boolean {
        return try {
            orderState.value?.productDrawerState?.value == DrawerState.Hide.state
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductDrawerHide", e, "Checkout")
            false
        }
    }

    fun hideDrawer() {
        try {
            orderState.value?.productDrawerState?.value = DrawerState.Hide.state
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideDrawer", e, "Checkout")
        }
    }
}
