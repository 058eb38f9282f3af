/*
 * Stores the remaining days, hours, minutes and seconds as separate Long fields, each defaulting
 * to 0.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

data class TimeCountDown(
    val days: Long = 0,
    val hours: Long = 0,
    val minutes: Long = 0,
    val seconds: Long = 0
)
