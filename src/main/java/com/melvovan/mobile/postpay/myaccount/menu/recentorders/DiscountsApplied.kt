/*
 * Holds one applied discount's amount, id, message and untyped percentage, all nullable.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

data class DiscountsApplied(
    val amount: Double?,
    val discountId: Int?,
    val message: String?,
    val percentage: Any?
)
