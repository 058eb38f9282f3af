/*
 * Holds optional tooltip title and message, with a flag for HTML text.
 */
package com.melvovan.mobile.product.compose.ui

data class TooltipData(
    val title: String? = null,
    val message: String? = null,
    val isHtml: Boolean = false
)
