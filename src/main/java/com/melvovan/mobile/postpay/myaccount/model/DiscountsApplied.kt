/*
 * Immutable discount record; percentage is typed Any?, so readers must check its runtime type.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class DiscountsApplied(
    val amount: Double?,
    val discountId: Int?,
    val message: String?,
    val percentage: Any?
)
