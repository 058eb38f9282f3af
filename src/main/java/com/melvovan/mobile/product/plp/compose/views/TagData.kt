/*
 * Holds a tag's kind, its display text and optional flag colours as strings.
 */
package com.melvovan.mobile.product.plp.compose.views

data class TagData(
    val type: TagType,
    val text: String,
    val flagBackgroundColor: String? = null,
    val flagTextColor: String? = null
)
