/*
 * Holds a top bar's text content, defaulting to empty, plus optional pill data.
 */
package com.melvovan.mobile.product.plp.compose.model

data class TopBarData(
    val content: String = "",
    val pillData: String? = null
)
