/*
 * Carries a certification's label, value, light and dark icons, action text and link, and pop-up
 * text, all nullable.
 */
package com.melvovan.mobile.product.pdp.model

data class CertificationItem(
    val label: String? = null,
    val value: String? = null,
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val actionText: String? = null,
    val actionUrl: String? = null,
    val popUpTitle: String? = null,
    val popUpContent: String? = null
)
