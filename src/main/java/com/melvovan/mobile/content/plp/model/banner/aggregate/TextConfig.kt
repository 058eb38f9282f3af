/*
 * Pairs text with a color string; both must be passed, though either may be null.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class TextConfig(
    val text: String?,
    val color: String?,
)
