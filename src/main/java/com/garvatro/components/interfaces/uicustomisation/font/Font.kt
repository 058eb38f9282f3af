package com.garvatro.components.interfaces.uicustomisation.font

/**
 * A text style for one [FontName]. Sizes are in sp; a null line height or letter spacing keeps
 * the component's own.
 */
data class Font(
    val fontFamily: FontFamily,
    val fontStyle: FontStyle,
    val fontWeight: FontWeight,
    val fontSize: Int = 16,
    val lineHeight: Int? = null,
    val letterSpacing: Int? = null,
)
