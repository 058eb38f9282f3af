/*
 * Carries optional order product strings and a recommendation type defaulting to 1.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class OrderRecRequest(
    val orderProducts: List<String>? = null,
    val recommendationType: Int = 1
)
