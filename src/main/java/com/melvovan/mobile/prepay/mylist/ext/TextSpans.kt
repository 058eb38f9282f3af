/*
 * Builds styled Android text. Placeholders such as {0} are replaced by indexed arguments, and a
 * span can be attached to each inserted value. Other helpers attach bold, click or image spans to
 * the first occurrence of a substring. The Spannable extensions change and return the same
 * receiver, so calls can be chained on one SpannableStringBuilder. Click spans come in three
 * kinds: one with no underline, one whose underline follows an isPressed flag, and one that is
 * always underlined over a settable background.
 */
package com.melvovan.mobile.prepay.mylist.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ParagraphStyle
import android.text.style.StyleSpan
import android.view.View
import com.melvovan.mobile.commons.utils.span.NoUnderLineClickableSpan
import com.melvovan.mobile.prepay.cart.helper.CenteredImageSpan

object TextSpans {
    @JvmStatic
    private fun createTemplateRegex(): Regex = "\\{(\\d+)\\}".toRegex()

    @JvmStatic
    fun String.fillTemplate(vararg values: String): String = createTemplateRegex().replace(this) { matchResult ->
        val valueIndex = matchResult.groups[1]!!.value.toInt()
        // An index beyond the arguments leaves the placeholder as written, so "{2}" with two
        // values stays "{2}".
        values.getOrNull(valueIndex) ?: matchResult.value
    }

    @JvmStatic
    fun String.fillTemplateWithSpan(
        vararg values: Pair<String, Any?>
    ): SpannableStringBuilder {
        // start is the placeholder's index in the unfilled template, and offset is the change in
        // length its substitution causes.
        class SpanReplace(
            val start: Int,
            val length: Int,
            val offset: Int,
            val spans: Any?
        )

        val replaces = mutableListOf<SpanReplace>()
        val text = createTemplateRegex().replace(this) { matchResult ->
            val valueIndex = matchResult.groups[1]!!.value.toInt()
            val value = values.getOrNull(valueIndex)
            /**
             * A missing value keeps the placeholder literal and records nothing. Its length is
             * unchanged, so later positions need no correction.
             */
            if (value != null) {
                replaces += SpanReplace(
                    start = matchResult.range.start,
                    length = value.first.length,
                    offset = value.first.length - matchResult.value.length,
                    spans = value.second
                )
                value.first
            } else {
                matchResult.value
            }
        }
        if (replaces.size > 1) {
            replaces.sortBy { it.start }
        }
        val ssb = SpannableStringBuilder(text)
        // shifted sums the offsets of earlier replacements to map template positions onto the
        // filled text. For "Pay {0} now {1}" with "$5" and "today", {1} starts at 12 and the first
        // offset is -1, so its span starts at 11 in "Pay $5 now today".
        var shifted = 0
        replaces.forEach { replace ->
            val start = replace.start + shifted
            val end = start + replace.length
            val spans = replace.spans
            when {
                // A list may mix entries; any that are neither character nor paragraph styles are
                // skipped, as are single values of other types, including null.
                spans is List<*> -> {
                    spans.forEach { span ->
                        if (span is CharacterStyle || span is ParagraphStyle) {
                            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range
                            // takes the span and text inserted at its end does not.
                            ssb.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                spans is CharacterStyle || spans is ParagraphStyle -> {
                    ssb.setSpan(spans, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                else -> {
                    //nothing
                }
            }
            // The offset is added only after the span is set, so a replacement's own offset never
            // moves its start.
            shifted += replace.offset
        }
        return ssb
    }

    @JvmStatic
    fun <T> T.applySpan(part: String, span: CharacterStyle): T where T : Spannable, T : CharSequence {
        // Only the first occurrence is styled, and a part that is absent returns the receiver
        // unchanged.
        val index = this.indexOf(part)
        if (index == -1) {
            return this
        }

        this.setSpan(span, index, (index + part.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return this
    }

    @JvmStatic
    fun <T> T.applySpan(part: String, span: ParagraphStyle): T where T : Spannable, T : CharSequence {
        val index = this.indexOf(part)
        if (index == -1) {
            return this
        }

        this.setSpan(span, index, index + part.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return this
    }

    @JvmStatic
    fun boldSpan(): StyleSpan {
        return StyleSpan(Typeface.BOLD)
    }

    @JvmStatic
    fun normalSpan(): StyleSpan {
        return StyleSpan(Typeface.NORMAL)
    }

    @JvmStatic
    fun <T> T.applyBold(part: String): T where T : Spannable, T : CharSequence {
        return applySpan(part, boldSpan())
    }

    @JvmStatic
    fun <T> T.applyColor(part: String): T where T : Spannable, T : CharSequence {
        //must be inherit from CharacterStyle
        val colorSpan = boldSpan()
        return applySpan(part, colorSpan)
    }

    // applySpan in call form, like applyBold below: the text comes first. Own JVM name, as the
    // extension above compiles to the same one.
    @JvmStatic
    @JvmName("applySpanOf")
    fun <T> applySpan(text: T, part: String, span: CharacterStyle): T where T : Spannable, T : CharSequence =
        text.applySpan(part, span)

    @JvmStatic
    fun applyBold(text: CharSequence, part: String): SpannableStringBuilder {
        // Copies the text into a new builder, so the caller's CharSequence is not changed.
        return SpannableStringBuilder(text).applyBold(part)
    }

    @JvmStatic
    inline fun <T> T.applyClick(
        part: String,
        crossinline onClickAction: () -> Unit
    ): T where T : Spannable, T : CharSequence {
        // The anonymous span calls the lambda on click; because the lambda is crossinline, it
        // cannot return from the caller.
        return applySpan(part, object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction.invoke()
            }
        })
    }

    @JvmStatic
    inline fun noUnderLineClickableSpan(
        crossinline onClickAction: () -> Unit
    ) = object : NoUnderLineClickableSpan() {
        override fun onClick(widget: View) {
            onClickAction.invoke()
        }
    }

    @JvmStatic
    fun <T> T.applyCenteredImage(placeHolder: String, context: Context, drawableRes: Int): T where T : Spannable, T : CharSequence {
        // The image span covers the placeholder text, so the placeholder must already be in the
        // receiver.
        return applySpan(
                placeHolder,
                centeredImageSpan(context, drawableRes)
        )
    }

    @JvmStatic
    fun centeredImageSpan(context: Context, drawableRes: Int) = CenteredImageSpan(context, drawableRes)

    class UnderlineClickSpan(
        private val onClickAction: () -> Unit
    ) : ClickableSpan() {
        // The underline is drawn only while this is true; the click handler's invalidate asks the
        // widget to redraw with the current value.
        var isPressed: Boolean = false

        override fun onClick(widget: View) {
            widget.invalidate()
            onClickAction.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isPressed
        }
    }

    class UnderlineClickSpanShow(
        private val onClickAction: () -> Unit
    ) : ClickableSpan() {
        /**
         * Painted behind the span's text on each draw, so a change shows at the next redraw.
         */
        var bgColor: Int = Color.parseColor("#FFFFFF")

        override fun onClick(widget: View) {
            widget.invalidate()
            onClickAction.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.bgColor = bgColor
        }
    }
}
