package com.garvatro.components.interfaces.uicustomisation.designtoken

/**
 * The colours of the components, each an ARGB value held unsigned in a Long; a null colour keeps
 * the component's default.
 */
data class ColorTokens(
    val colorDisabled: Long? = null,
    val colorError: Long? = null,
    val colorInverse: Long? = null,
    val colorSuccess: Long? = null,
    val colorAction: Long? = null,
    val colorPrimary: Long? = null,
    val colorSecondary: Long? = null,
    val colorBorder: Long? = null,
    val colorFormBorder: Long? = null,
    val colorOutline: Long? = null,
    val colorBackground: Long? = null,
    val colorFormBackground: Long? = null,
    val colorScrolledContainer: Long? = null,
)
