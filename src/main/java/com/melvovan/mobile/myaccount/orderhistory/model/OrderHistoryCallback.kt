/*
 * Callback an implementer handles when an order item needs its payment-update URL; it returns
 * Unit.
 */
package com.melvovan.mobile.myaccount.orderhistory.model

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

interface OrderHistoryCallback {
    fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem)
}
