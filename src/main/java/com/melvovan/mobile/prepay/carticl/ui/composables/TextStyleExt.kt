package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** This style with no fixed line height, so a single line takes only the height its font needs. */
fun TextStyle.withoutLineHeight(): TextStyle = copy(lineHeight = TextUnit.Unspecified)
