/*
 * Converts an HTML fragment into an AnnotatedString and shows it as tappable text. The parser
 * turns markup into platform spans, and each handled span kind becomes a SpanStyle over the same
 * character range. Each link also gets a string annotation under one shared tag. The composable
 * remembers the converted string per source and link style and merges the text styles. On a tap,
 * it looks up that annotation at the tapped offset and hands the link's URL to the callback.
 */
package com.melvovan.android.compose.ui.common

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat

/**
 * addStringAnnotation writes this tag and getStringAnnotations reads it; both must use the same
 * tag or taps find no link.
 */
private const val LINK_TAG = "URL"

/**
 * Shows an HTML fragment as styled text: bold, italic, underline, strike-through and font colours
 * of the markup are kept, and every link is drawn with [linkStyle] (or [hyperlinkTextStyle]) and
 * reports its href to [onLinkClick] when tapped. Taps outside a link do nothing. [html] and
 * [htmlText] are other names for [text], and [textStyle] is merged over [style].
 */
@Composable
fun ICLHtmlText(
    text: String = "",
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    linkStyle: HyperlinkTextStyle? = null,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLinkClick: ((String) -> Unit)? = null,
    hyperlinkTextStyle: HyperlinkTextStyle? = null,
    html: String? = null,
    htmlText: String? = null,
    textStyle: TextStyle? = null,
) {
    // html wins over htmlText, which wins over text. For example, with html null and htmlText set
    // to a bold fragment, the bold fragment shows whatever text holds.
    val source = html ?: htmlText ?: text
    val resolvedLinkStyle = linkStyle ?: hyperlinkTextStyle ?: HyperlinkTextStyle()
    // Parsing is redone only when the source or the resolved link style changes.
    val annotated = remember(source, resolvedLinkStyle) {
        htmlToAnnotatedString(source, resolvedLinkStyle)
    }
    // Later merges win field by field: the theme style first, then style, then textStyle.
    val mergedStyle = LocalTextStyle.current.merge(style).let { base ->
        if (textStyle != null) base.merge(textStyle) else base
    }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = mergedStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let {
                // Only the first annotation at the offset is used, and with onLinkClick null the
                // tap is dropped.
                onLinkClick?.invoke(it.item)
            }
        }
    )
}

/**
 * Parses [html] in legacy mode and turns the platform spans into Compose span styles. Links carry
 * their URL as a "URL" string annotation.
 */
fun htmlToAnnotatedString(html: String, linkStyle: HyperlinkTextStyle = HyperlinkTextStyle()): AnnotatedString {
    val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // fromHtml ends block elements with newlines; trailing ones would add empty lines.
    val content = spanned.toString().trimEnd('\n')
    // The builder is sized to the trimmed text, so span bounds past its end must be clamped before
    // use.
    val builder = AnnotatedString.Builder(content)
    // Clamps both bounds to the trimmed length and drops empty or detached spans. With content
    // length 5, a span 3..7 becomes 3 until 5, a span 5..7 gives null, and a span whose start is
    // -1 gives null.
    fun range(span: Any): IntRange? {
        val start = spanned.getSpanStart(span).coerceAtMost(content.length)
        val end = spanned.getSpanEnd(span).coerceAtMost(content.length)
        return if (start in 0 until end) start until end else null
    }
    // Any::class.java collects spans of every kind; kinds not listed in the when below fall
    // through and are dropped.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val r = range(span) ?: return@forEach
        // Converts back to an end-exclusive range: 3 until 5 gives s = 3 and e = 5.
        val s = r.first
        val e = r.last + 1
        when (span) {
            is URLSpan -> {
                // Null fields leave the surrounding style in place; italicBold sets both bold and
                // italic.
                builder.addStyle(
                    SpanStyle(
                        color = linkStyle.color,
                        fontWeight = if (linkStyle.bold || linkStyle.italicBold) FontWeight.Bold else null,
                        fontStyle = if (linkStyle.italic || linkStyle.italicBold) FontStyle.Italic else null,
                        textDecoration = if (linkStyle.underline) TextDecoration.Underline else null,
                    ), s, e
                )
                // A link without a URL is stored as an empty string, so tapping it reports an
                // empty string.
                builder.addStringAnnotation(LINK_TAG, span.url ?: "", s, e)
            }
            is StyleSpan -> when (span.style) {
                // Only bold, italic and bold-italic StyleSpans are mapped; any other style value
                // adds nothing.
                Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), s, e)
                Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), s, e)
                Typeface.BOLD_ITALIC -> builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), s, e
                )
            }
            is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), s, e)
            is StrikethroughSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), s, e)
            is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), s, e)
        }
    }
    return builder.toAnnotatedString()
}
