/*
 * Defines the date-range filter choices, which adapters match by integer code rather than ordinal.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import java.io.Serializable

enum class OrderHistoryDateRange(val dateRangeType: Int) : Serializable {
    LastThirtyDays(1),
    LastSixMonths(0),
    ThisYear(2),
    OneYearAgo(3),
    TwoYearsAgo(4),
    ThreeYearsAndOlder(5),
    Reset(6);
}
