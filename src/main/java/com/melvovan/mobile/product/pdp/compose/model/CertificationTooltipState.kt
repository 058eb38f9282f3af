/*
 * Tooltip content for a certification, hidden and blank by default.
 */
package com.melvovan.mobile.product.pdp.compose.model

data class CertificationTooltipState(
    val isVisible: Boolean? = false,
    val icon: String? = "",
    val title: String? = "",
    val content: String? = "",
)
