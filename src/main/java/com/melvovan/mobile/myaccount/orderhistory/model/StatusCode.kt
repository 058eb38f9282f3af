/*
 * Holds the StatusCode characters '4' and '1' as a CharArray for membership checks.
 */
package com.melvovan.mobile.myaccount.orderhistory.model

val ORDER_STATUS_SHOW_TIPS = charArrayOf(StatusCode.HoldMultiOrderBeforeWms.code, StatusCode.HoldMultiOrderForCustomer.code)
