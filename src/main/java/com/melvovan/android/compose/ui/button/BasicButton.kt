/*
 * Maps a ButtonScale to icon dimensions, either as a Dp value or as a square size modifier, and
 * measures how wide a string renders in a given text style.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

fun getIconSize(buttonScale: ButtonScale) =
    when (buttonScale) {
        ButtonScale.LARGE -> 32.dp
        ButtonScale.MEDIUM -> 24.dp
        else -> 20.dp
    }

fun Modifier.iconSize(buttonScale: ButtonScale) =
    when (buttonScale) {
        ButtonScale.LARGE -> size(32.dp)
        ButtonScale.MEDIUM -> size(24.dp)
        else -> size(20.dp)
    }

@Composable
fun measureTextWidth(
    text: String,
    style: TextStyle
): Int {
    // This must run inside composition because the measurer is remembered; the text is measured
    // again on every recomposition, and the width comes back in pixels, not dp.
    val textMeasurer = rememberTextMeasurer()
    val textLayoutResult = textMeasurer.measure(text, style)
    return textLayoutResult.size.width
}
