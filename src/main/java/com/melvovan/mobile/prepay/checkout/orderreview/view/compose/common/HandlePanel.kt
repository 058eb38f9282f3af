/*
 * Models five checkout info panels as a sealed hierarchy, where each data subclass carries isEmpty
 * and isError flags that default to false.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common

/**
 * The base takes the flags only as constructor parameters, so code reads them through each
 * subclass's own properties.
 */
sealed class HandlePanel(isEmpty: Boolean, isError: Boolean) {
    data class ShippingAddressInfoPanel(val isEmpty: Boolean = false, val isError: Boolean = false) : HandlePanel(isEmpty, isError)
    data class PickupLocationInfoPanel(val isEmpty: Boolean = false, val isError: Boolean = false) : HandlePanel(isEmpty, isError)
    data class ShippingMethodInfoPanel(val isEmpty: Boolean = false, val isError: Boolean = false) : HandlePanel(isEmpty, isError)
    data class PaymentMethodInfoPanel(val isEmpty: Boolean = false, val isError: Boolean = false) : HandlePanel(isEmpty, isError)
    data class CustomInfoPanel(val isEmpty: Boolean = false, val isError: Boolean = false) : HandlePanel(isEmpty, isError)
}
