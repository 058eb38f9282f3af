/*
 * Groups eleven optional string values under background, text, border, button and badge role
 * names, with each property defaulting to null.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * Every parameter has a default, so callers can pass any subset by name, and equality compares all
 * eleven values.
 */
data class DarkColor(
    val alphaWhite95: String? = null,
    val bgPrimary: String? = null,
    val bgSecondary: String? = null,
    val borderTertiary: String? = null,
    val buttonColorBgAtc: String? = null,
    val colorTextErrorDiscount: String? = null,
    val textPrimary: String? = null,
    val textSecondary: String? = null,
    val textWhite: String? = null,
    val badgeBgColor: String? = null,
    val badgeColor: String? = null
)
