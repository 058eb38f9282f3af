/*
 * Holds a product flag's colors, texts, numeric type and link as one immutable value.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class Flag(
    val bgColor: String = "",
    val message: String = "",
    val name: String = "",
    val type: Int = 0,
    val displayName: String? = "",
    val flag: Int? = 0,
    val flagColor: String? = "",
    val fontColor: String? = "",
    val url: String? = ""
)
