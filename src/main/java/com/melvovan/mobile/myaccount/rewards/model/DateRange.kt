/*
 * One selectable date range, whose key indexes the report maps in AllTrendReportModel.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class DateRange(
    val dateRangeKey: String? = null,
    val dateRangeValue: String? = null,
    val isDefault: Boolean? = null
)
