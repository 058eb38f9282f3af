/*
 * Groups order status, substatus, title text and colour, and icon URL, all nullable and defaulting
 * to null.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class AppOrderStatus(
    val status: String? = null,
    val subStatus: String? = null,
    val titleString: String? = null,
    val titleColor: String? = null,
    val iconUrl: String? = null,
)
