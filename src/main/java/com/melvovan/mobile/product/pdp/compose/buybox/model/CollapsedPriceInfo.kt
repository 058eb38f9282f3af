/*
 * Holds a collapsed price line's optional primary and secondary texts, its line-break flag and the
 * style of the primary text.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

import androidx.compose.ui.text.TextStyle

import com.melvovan.mobile.product.pdp.compose.buybox.defaultTextStyle

data class CollapsedPriceInfo(
    val lineBreak: Boolean = false,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val primaryTextStyle: TextStyle = defaultTextStyle
)
