/*
 * Renders an HTML string as clickable text. The HTML is parsed into a Spanned and copied into an
 * AnnotatedString. The first link span is then coloured and tagged, so that taps inside it call
 * the supplied callback. The preview shows this with a sample anchor.
 */
package com.melvovan.android.compose.ui.common

import android.text.style.URLSpan
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.theme.blue700

@Preview(showBackground = true)
@Composable
private fun ICLHyperTextPreview() {
    val rawHtml =
        "Learn more about promo code <a href=\"{0}\" target=\"_blank\" rel=\"noopener noreferrer\">Rules and Exclusions</a>"

    ICLHyperText(
        htmlString = rawHtml,
        modifier = Modifier.padding(20.dp),
        textStyle = TextStyle(fontSize = 30.sp),
        onClick = {}
    )
}

@Composable
fun ICLHyperText(
    htmlString: String,
    modifier: Modifier,
    textStyle: TextStyle,
    onClick: () -> Unit = {}
) {
    val builder = AnnotatedString.Builder()

    val spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    builder.append(spanned)

    // Only the first URLSpan is handled; any further links show as plain text and ignore taps, and
    // the href is never read.
    val url = spanned.getSpans(0, spanned.length, URLSpan::class.java).firstOrNull()
    url?.let {
        val start = spanned.getSpanStart(it)
        val end = spanned.getSpanEnd(it)
        // Skips a span whose start is -1 (not attached) or whose range is empty.
        if (start != -1 && end != start) {
            builder.addStyle(
                SpanStyle(
                    color = blue700,
                ), start, end
            )
            builder.addStringAnnotation(
                tag = "Link",
                annotation = "R&E",
                start = start,
                end = end
            )
        }
    }

    val str = builder.toAnnotatedString()

    ClickableText(
        text = str,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            str.getStringAnnotations(
                tag = "Link",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClick()
            }
        }
    )
}
