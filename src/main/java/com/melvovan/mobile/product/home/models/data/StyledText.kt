/*
 * Pairs text with textColor, textColorDark and a type string, all optional and defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class StyledText(
    val text: String? = null,
    val textColor: String? = null,
    val textColorDark: String? = null,
    val type: String? = null
)
