/*
 * Carries a label, light and dark icon URLs, and second-level categories that default to empty.
 */
package com.melvovan.mobile.product.explore.compose.model

data class L1Category(
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val l2Categories: List<L2Category> = emptyList(),
    val label: String? = null
)
