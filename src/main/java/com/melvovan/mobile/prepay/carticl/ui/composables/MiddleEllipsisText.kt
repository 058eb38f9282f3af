package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import com.melvovan.android.compose.ui.id

/**
 * Text for the cart checkout buttons (written from its callers there). When the text does not fit
 * in maxLines, its middle is cut and replaced by "…", so the start and the end of the text (the
 * label and the amount) stay visible. testTag is set as the text's id.
 */
@Composable
fun MiddleEllipsisText(
    text: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = 1,
) {
    val measurer = rememberTextMeasurer()
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val maxWidth = constraints.maxWidth
        val shown = remember(text, style, maxLines, maxWidth) {
            if (maxWidth == Constraints.Infinity) text
            else middleEllipsis(text, measurer, style, maxLines, Constraints(maxWidth = maxWidth))
        }
        Text(
            text = shown,
            modifier = if (testTag != null) Modifier.id(testTag) else Modifier,
            style = style,
            textAlign = TextAlign.Center,
            maxLines = maxLines
        )
    }
}

/** The longest start + "…" + end of text that fits in maxLines; text itself when it fits. */
private fun middleEllipsis(
    text: String,
    measurer: TextMeasurer,
    style: TextStyle,
    maxLines: Int,
    constraints: Constraints
): String {
    fun fits(value: String) =
        !measurer.measure(value, style, maxLines = maxLines, constraints = constraints).hasVisualOverflow
    if (fits(text)) return text
    // Binary search on the number of characters kept around the ellipsis.
    var low = 0
    var high = text.length
    while (low < high) {
        val mid = (low + high + 1) / 2
        if (fits(cutMiddle(text, mid))) low = mid else high = mid - 1
    }
    return cutMiddle(text, low)
}

private fun cutMiddle(text: String, keep: Int): String =
    text.take((keep + 1) / 2) + "…" + text.takeLast(keep / 2)
