/*
 * Holds optional browser and screen properties in an immutable value class, with every field
 * defaulting to null so callers can supply any subset.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class BrowserInfo(
    val screenWidth: Int? = null,
    val screenHeight: Int? = null,
    val colorDepth: Int? = null,
    val language: String? = null,
    val javaEnabled: Boolean? = null,
    val userAgent: String? = null,
)
