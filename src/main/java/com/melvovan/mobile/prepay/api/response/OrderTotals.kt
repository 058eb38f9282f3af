/*
 * Carries three display totals for an order; each stays null when not supplied.
 */
package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep

@Keep
data class OrderTotals(
        val discountsTotalForDisplay: Double? = null,
        val adjustedSubTotalForDisplay: Double? = null,
        val currentOrderTotalForDisplay: Double? = null
)
