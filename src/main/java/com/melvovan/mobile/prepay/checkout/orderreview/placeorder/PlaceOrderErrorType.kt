/*
 * Lists the missing checkout details that can block placing an order.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

enum class PlaceOrderErrorType {
    MISSING_SHIPPING_ADDRESS,
    MISSING_SHIPPING_METHOD,
    MISSING_CUSTOMS_INFO,
    MISSING_PAYMENT_METHOD,
    MISSING_PICKUP_ADDRESS,
}
