/*
 * Holds one brand option with a mutable selection flag; count and priority default to zero.
 */
package com.melvovan.mobile.product.plp.compose.model

data class BrandItem(
    val displayName: String? = null,
    val value: String? = null,
    val count: Int? = 0,
    val groupKey: String? = null,
    val priority: Int? = 0,
    var isSelected: Boolean = false,
)
