/*
 * Gives each order history item an integer itemType; the companion holds constants for normal and
 * recurring-order values.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

interface OrderHistoryItemInterface {
    val itemType: Int

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_RECURRING_ORDER = 1
    }
}
