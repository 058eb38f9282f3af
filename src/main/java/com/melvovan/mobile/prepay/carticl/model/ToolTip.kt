/*
 * Tooltip model whose fields all default to null, so any may be omitted.
 */
package com.melvovan.mobile.prepay.carticl.model

data class ToolTip(
    val contents: List<Content>? = null,
    val reasonType: Int? = null,
    val title: String? = null
)
