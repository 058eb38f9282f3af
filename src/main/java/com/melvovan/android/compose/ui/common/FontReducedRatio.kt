package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

/**
 * The factor (at most 1) by which [style]'s font size must shrink for [text] to fit on one line
 * of [width]: e.g. a text measuring 60dp in a 48dp width gives 0.8. Text that fits, an empty text
 * or a width of 0 or less gives 1.
 */
@Composable
fun measureFontReducedRatio(style: TextStyle, text: String, width: Dp): Float {
    val textMeasurer = rememberTextMeasurer()
    val widthPx = with(LocalDensity.current) { width.toPx() }
    return remember(textMeasurer, style, text, widthPx) {
        if (text.isEmpty() || widthPx <= 0f) {
            1f
        } else {
            val textWidth = textMeasurer.measure(text, style, maxLines = 1, softWrap = false)
                .size.width.toFloat()
            if (textWidth <= widthPx) 1f else widthPx / textWidth
        }
    }
}
