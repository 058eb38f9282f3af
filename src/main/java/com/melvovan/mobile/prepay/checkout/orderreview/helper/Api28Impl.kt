/*
 * Converts an HTML string into a Compose AnnotatedString. HtmlCompat first builds an Android
 * Spanned, then its plain text is copied, and each recognised span is re-expressed as a SpanStyle
 * or UrlAnnotation over the same character range. Api28Impl holds the one call that needs Android
 * 9, and parseAsHtml guards it with an SDK check.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.graphics.Typeface
import android.os.Build
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Kept in its own object so TypefaceSpan.getTypeface, added in API 28, is only reached after the
 * caller's SDK check; a span that holds no Typeface yields null, and no style is added.
 */
private object Api28Impl {
    fun createFontFamilyFromTypeface(typefaceSpan: TypefaceSpan): FontFamily? =
        typefaceSpan.typeface?.let {
            FontFamily(it)
        }
}

/**
 * Parses this HTML into an AnnotatedString: bold, italic, underline, strike-through, colour and
 * (from Android 9) typeface spans become span styles, and each link becomes a UrlAnnotation over
 * its text, so callers can find the links with getUrlAnnotations.
 */
@OptIn(ExperimentalTextApi::class)
fun String.parseAsHtml(): AnnotatedString {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Offsets from the Spanned map one-to-one onto this text because both hold the same
    // characters; for example, <b>Hi</b> gives the text Hi with bold over 0..2.
    val builder = AnnotatedString.Builder(spanned.toString())
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // Span types not matched here are dropped, as are StyleSpan styles other than the three
        // listed; overlapping spans each add their own style.
        when (span) {
            is URLSpan -> builder.addUrlAnnotation(UrlAnnotation(span.url ?: ""), start, end)
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                )
            }
            is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is TypefaceSpan -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Api28Impl.createFontFamilyFromTypeface(span)?.let {
                    builder.addStyle(SpanStyle(fontFamily = it), start, end)
                }
            }
        }
    }
    return builder.toAnnotatedString()
}
