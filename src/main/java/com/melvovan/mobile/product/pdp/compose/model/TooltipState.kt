/*
 * Immutable tooltip settings where every field has a default, so TooltipState() gives a hidden,
 * empty tooltip.
 */
package com.melvovan.mobile.product.pdp.compose.model

data class TooltipState(
    val isVisible: Boolean? = false,
    val title: String? = null,
    val description: String? = null,
    val content: String? = null,
    val onHyperLinkClick: ((String) -> Unit)? = null
)
