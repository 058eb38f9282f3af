/*
 * Copies a TextStyle with paragraph line breaking; other style values are unchanged.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak

fun TextStyle.paragraphBreak(): TextStyle = copy(lineBreak = LineBreak.Paragraph)
