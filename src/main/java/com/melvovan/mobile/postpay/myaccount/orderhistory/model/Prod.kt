/*
 * Pairs an optional image URL with an optional quantity, and both default to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class Prod(val imageUrl: String? = null, val quantity: Int? = null)
