package com.melvovan.mobile.content.plp.model

/**
 * The flag shown on a product card: label text, flag type and its colours.
 */
data class ProductFlags(
    val displayName: String? = null,
    val flag: Int? = null,
    val flagColor: String? = null,
    val fontColor: String? = null
)
