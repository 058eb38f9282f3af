package com.melvovan.mobile.product.pdp.model

/**
 * Label/value item with optional light and dark icon URLs and an optional action.
 */
data class LabelItem(
    val label: String? = null,
    val value: String? = null,
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val actionText: String? = null,
    val actionUrl: String? = null,
)
