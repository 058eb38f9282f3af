package com.melvovan.mobile.product.plp.compose.views

/**
 * Colors are optional strings; null leaves styling to the caller.
 */
data class TagData(
    val type: TagType,
    val title: String,
    val flagColor: String? = null,
    val fontColor: String? = null
)
