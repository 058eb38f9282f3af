/*
 * Lists the thirteen states that an order can show in the recent-orders menu, ending with UNKNOWN.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

enum class OrderStatus {
    WAITING_FOR_PAYMENT,
    WAITING_FOR_ID_VALIDATION,
    UNDELIVERABLE,
    ORDER_LOST,
    ORDER_DAMAGED,
    SHIPPED_OUT,
    DELIVERED,
    FULFILLING,
    PROCESSING,
    RETURNED,
    CANCELLED,
    REJECTED,
    UNKNOWN
}
