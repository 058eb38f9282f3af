/*
 * Maps each order-history date filter to an integer code. The codes do not follow declaration
 * order, so LastSixMonths is 0 and LastThirtyDays is 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import java.io.Serializable

enum class OrderHistoryDateRange(val dateRangeType : Int) : Serializable {
    LastThirtyDays(1),
    LastSixMonths(0),
    ThisYear(2),
    OneYearAgo(3),
    TwoYearsAgo(4),
    ThreeYearsAndOlder(5),
    Reset(6)
}
