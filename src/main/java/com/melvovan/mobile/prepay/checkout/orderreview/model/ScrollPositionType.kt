/*
 * Internal enum that lists the order review sections, from the shipping address through to the
 * terms and conditions.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

internal enum class ScrollPositionType {
    SHIPPING_ADDRESS, SHIPPING_METHOD, CUSTOMS_INFO, CART, CHECKOUT, PAYMENT, SELECTED_PAYMENT_CVV, PICKUP_LOCATION, TERMS_AND_CONDITIONS
}
