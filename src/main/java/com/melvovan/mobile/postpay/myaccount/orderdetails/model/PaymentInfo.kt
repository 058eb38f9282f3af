/*
 * Pairs two nullable strings: a display name and its value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class PaymentInfo(
        var displayName: String? = null,
        var displayValue: String? = null)
