/*
 * Groups nullable color strings for card, item, section, widget and badge styling, plus gradient
 * endpoints and a direction.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * Open and not a data class, so subclasses may extend it and equality is by reference; every field
 * defaults to null.
 */
open class Theme(
    val cardBgColor: String? = null,
    val cardBgGradientFrom: String? = null,
    val cardBgGradientTo: String? = null,
    val itemBgColor: String? = null,
    val sectionBgColor: String? = null,
    val widgetBgColor: String? = null,
    val widgetColor: String? = null,
    val badgeBgColor: String? = null,
    val badgeColor: String? = null,
    val sectionBgGradientFrom: String? = null,
    val sectionBgGradientTo: String? = null,
    val sectionBgGradientDirection: String? = null,
)
