/*
 * Two optional client strings, both null unless given; data-class equality compares both.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class ClientDetails(
    val acceptLanguage: String? = null,
    val userAgent: String? = null,
)
