/*
 * Holds Compose text styles, a corner shape and component colours; only shape and colours are
 * required, and each text style defaults to TextStyle().
 */
package com.garvatro.components.core.ui.model

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle

data class ComposeStyle(
    val subHeadingTextStyle: TextStyle = TextStyle(),
    val labelTextStyle: TextStyle = TextStyle(),
    val footNoteTextStyle: TextStyle = TextStyle(),
    val roundedCornerShape: RoundedCornerShape,
    val componentColors: ComponentColors
)
