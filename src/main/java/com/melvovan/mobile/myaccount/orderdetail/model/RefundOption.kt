/*
 * Groups three distinct integer codes, 1 to 3, for refund options.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

object RefundOption {
    const val REFUND_TO_ORIGINAL = 1
    const val REFUND_TO_REWARDS = 2
    const val REFUND_TO_STORE_CREDIT = 3
}
