/*
 * Pairs an optional image URL with an optional title; either may be null.
 */
package com.melvovan.mobile.myaccount.rma.confirmation.model

data class ShippingInfo(
    val imageUrl: String?,
    val title: String?
)
