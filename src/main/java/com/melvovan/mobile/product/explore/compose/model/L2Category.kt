package com.melvovan.mobile.product.explore.compose.model

/**
 * A level two category.
 */
data class L2Category(

    val deeplink: String? = null,

    val label: String? = null,
)
