/*
 * One price choice; count defaults to 999 and isSelected can change in place.
 */
package com.melvovan.mobile.product.plp.compose.views

data class PriceItem(
    val name: String,
    val count: Int? = 999,
    val value: String? = null,
    var isSelected: Boolean = false,
)
