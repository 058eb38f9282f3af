/*
 * Holds a set of named color values as optional strings.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * Every property defaults to null, so an instance can be built with any subset of values.
 */
data class LightColor(
    val alphaWhite95: String? = null,
    val bgPrimary: String? = null,
    val bgSecondary: String? = null,
    val borderTertiary: String? = null,
    val buttonColorBgAtc: String? = null,
    val colorTextErrorDiscount: String? = null,
    val textPrimary: String? = null,
    val textSecondary: String? = null,
    val textWhite: String? = null
)
