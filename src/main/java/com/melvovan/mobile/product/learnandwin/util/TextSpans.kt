/*
 * Turns plain strings into styled text. Numbered placeholders such as {0} are replaced by
 * arguments, and one variant records where each replacement lands so that spans can be set on it
 * afterward. The other extensions set bold, click or centered-image spans on the first occurrence
 * of a given substring in a Spannable. The span-setting extensions return their own receiver, so
 * calls can be chained on one builder.
 */
package com.melvovan.mobile.product.learnandwin.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ParagraphStyle
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.DrawableRes
import com.melvovan.mobile.prepay.cart.helper.CenteredImageSpan

object TextSpans {
    @JvmStatic
    private fun createTemplateRegex(): Regex = Regex("\\{(\\d+)\\}")

    @JvmStatic
    fun String.fillTemplate(vararg values: String): String {
        // A placeholder whose index has no value stays as written, so "{0} of {2}" with ("a", "b")
        // gives "a of {2}". Digits too large for an Int make toInt throw.
        return createTemplateRegex().replace(this) { match ->
            values.getOrNull(match.groupValues[1].toInt()) ?: match.value
        }
    }

    @JvmStatic
    fun String.fillTemplateWithSpan(vararg values: Pair<String, Any>): SpannableStringBuilder {
        // start is the placeholder position in the template; offset is how much the replacement shifts later text
        class SpanReplace(
            val start: Int,
            val length: Int,
            val offset: Int,
            val spans: Any
        )

        // Each entry holds positions in the original template, not in the result, because the
        // regex sees only template indices.
        val spanList = mutableListOf<SpanReplace>()
        val result = createTemplateRegex().replace(this) { match ->
            val index = match.groupValues[1].toInt()
            val valuePair = values.getOrNull(index)
            if (valuePair != null) {
                spanList.add(
                    SpanReplace(
                        start = match.range.first,
                        length = valuePair.first.length,
                        offset = valuePair.first.length - match.value.length,
                        spans = valuePair.second
                    )
                )
                valuePair.first
            } else {
                match.value
            }
        }

        // Running sum of the length changes from earlier replacements. For example, "{0} and {1}"
        // with "Hi" and "World" records starts 0 and 8; the first offset is 2 - 3 = -1, so "World"
        // starts at 8 - 1 = 7 in "Hi and World".
        var totalOffset = 0
        // The offset sum is only correct if entries are visited from left to right, which sorting
        // by template start guarantees.
        if (spanList.size > 1) {
            spanList.sortBy { it.start }
        }

        return SpannableStringBuilder(result).apply {
            spanList.forEach { spanReplace ->
                val start = spanReplace.start + totalOffset
                val end = start + spanReplace.length

                val spans = spanReplace.spans
                // A List value puts every styling element on the same range. Elements that are
                // neither character nor paragraph styles are skipped without error.
                if (spans is List<*>) {
                    spans.forEach { span ->
                        if (span is CharacterStyle || span is ParagraphStyle) {
                            // With INCLUSIVE_EXCLUSIVE, text inserted later at the start joins the
                            // span, while text inserted at the end does not.
                            setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else if (spans is CharacterStyle || spans is ParagraphStyle) {
                    setSpan(spanReplace.spans, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // The offset is added only after this entry, because a replacement shifts only the
                // text that follows it.
                totalOffset += spanReplace.offset
            }
        }
    }

    @JvmStatic
    fun <T> T.applySpan(part: String, span: CharacterStyle): T where T : Spannable, T : CharSequence {
        val start = indexOf(part)
        // Only the first occurrence is styled, and text without the part comes back unchanged.
        if (start == -1) return this

        setSpan(span, start, start + part.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    @JvmStatic
    fun <T> T.applySpan(part: String, span: ParagraphStyle): T where T : Spannable, T : CharSequence {
        val start = indexOf(part)
        if (start == -1) return this
        setSpan(span, start, start + part.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    @JvmStatic
    fun <T> T.applyBold(part: String): T where T : Spannable, T : CharSequence {
        // Each call creates a new StyleSpan, because setting one span object again moves it
        // instead of adding a second range.
        return this.applySpan(part, boldSpan())
    }

    @JvmStatic
    fun boldSpan(): StyleSpan = StyleSpan(Typeface.BOLD)

    @JvmStatic
    fun normalSpan(): StyleSpan = StyleSpan(Typeface.NORMAL)

    @JvmStatic
    fun applyBold(text: CharSequence, part: String): SpannableStringBuilder {
        // Works on a new builder, so the passed text keeps no added span.
        return SpannableStringBuilder(text).applyBold(part)
    }

    @JvmStatic
    fun <T> T.applyClick(part: String, onClickAction: () -> Unit): T where T : Spannable, T : CharSequence {
        return applySpan(part, noUnderLineClickableSpan(onClickAction))
    }

    @JvmStatic
    fun noUnderLineClickableSpan(onClickAction: () -> Unit): NoUnderLineClickableSpan =
        object : NoUnderLineClickableSpan() {
            // Forwards the click to the lambda and ignores which widget was clicked.
            override fun onClick(widget: View) {
                onClickAction()
            }
        }

    @JvmStatic
    fun <T> T.applyCenteredImage(
        placeHolder: String,
        context: Context,
        @DrawableRes drawableRes: Int
    ): T where T : Spannable, T : CharSequence {
        // The image span covers the placeholder characters, so the placeholder must appear
        // verbatim in the text.
        return applySpan(placeHolder, centeredImageSpan(context, drawableRes))
    }

    @JvmStatic
    fun centeredImageSpan(
        context: Context,
        @DrawableRes drawableRes: Int
    ): CenteredImageSpan {
        return CenteredImageSpan(context, drawableRes)
    }
}
