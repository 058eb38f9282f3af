package com.garvatro.components.core.ui.model

import androidx.compose.ui.graphics.Color

/**
 * The colors a component is drawn with, taken from the design tokens.
 */
data class ComponentColors(
    val borderColor: Color,
    val primaryColor: Color,
    val actionColor: Color,
    val backgroundColor: Color,
    val successColor: Color,
)
