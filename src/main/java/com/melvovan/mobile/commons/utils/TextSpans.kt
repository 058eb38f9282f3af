/*
 * Builds styled text for Android views. The fillTemplate functions replace numbered placeholders
 * such as {0} with given strings; fillTemplateWithSpan does the same while recording where each
 * replacement lands, then attaches the paired style objects at those spots in a
 * SpannableStringBuilder. The applySpan family finds the first occurrence of a substring in an
 * existing Spannable and attaches a bold, click or image span there, returning the same object so
 * calls can be chained. Every function catches exceptions, reports them to HandleExceptionUtils
 * and returns null instead of throwing.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ParagraphStyle
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.DrawableRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.span.CenteredImageSpan
import com.melvovan.mobile.commons.utils.span.NoUnderLineClickableSpan

object TextSpans {
    /**
     * start is the placeholder's index in the template, length the replacement's length, and
     * offset how much the replacement grows or shrinks the text, that is replacement length minus
     * placeholder length.
     */
    private class SpanReplace(val start: Int, val length: Int, val offset: Int, val spans: Any?)

    private fun createTemplateRegex(): Regex? = try {
        /**
         * Group 1 captures the digits between the braces, used as a zero-based index into the
         * values.
         */
        Regex("""\{(\d+)\}""")
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("createTemplateRegex", ex, "Commons")
        null
    }

    @JvmStatic fun String.fillTemplate(vararg values: String): String? {
        return try {
            return createTemplateRegex()?.replace(this) {
                try {
                    // An index with no value leaves the placeholder as written, so "{0} of {1}"
                    // with only "3" gives "3 of {1}"; digits too large for Int make toInt throw,
                    // and that match becomes the text "null".
                    values.getOrNull(it.groups[1]!!.value.toInt()) ?: it.value
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("fillTemplate\$lambda\$0", ex, "Commons")
                    "null"
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("fillTemplate", ex, "Commons")
            null
        }
    }

    /**
     * The same filling for a template passed as the first argument, as in
     * TextSpans.fillTemplate(getString(...), count). Own JVM name: the extension above already
     * compiles to fillTemplate(String, String[]).
     */
    @JvmStatic @JvmName("fillTemplateOf") fun fillTemplate(template: String, vararg values: String): String? {
        try {
            return template.fillTemplate(*values)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("fillTemplate", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun String.fillTemplateWithSpan(
        vararg values: Pair<String, Any?>,
    ): SpannableStringBuilder? {
        return try {
            val spans = ArrayList<SpanReplace>()
            val raw = createTemplateRegex()?.replace(this) {
                try {
                    val v = values.getOrNull(it.groups[1]!!.value.toInt())
                    if (v != null) {
                        // Positions are recorded in template coordinates because the result string
                        // does not exist yet; the loop below converts them.
                        spans.add(
                            SpanReplace(
                                it.range.first,
                                v.first.length,
                                v.first.length - it.value.length,
                                v.second
                            ),
                        )

                        v.first
                    } else {
                        it.value
                    }
                }catch (ex:Exception){
                    HandleExceptionUtils.handleException("fillTemplateWithSpan\$lambda\$0", ex, "Commons")
                    "null"
                }
            }
            // The running offset in the loop below is only correct if spans are visited from left
            // to right.
            if (spans.size > 1) {
                spans.sortWith(object : Comparator<SpanReplace> {
                    override fun compare(o1: SpanReplace, o2: SpanReplace): Int {
                        try {
                            return compareValues(o1.start, o2.start)
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("compare", ex, "Commons")
                            return 0
                        }
                    }
                })
            }
            val sb = SpannableStringBuilder(raw)
            var offset = 0
            // A span's position in the result is its template start plus the size changes of all
            // earlier replacements. With "{0} and {1}" filled by "ab" and "xyz", the first match
            // starts at 0 with offset 2 - 3 = -1, so the second, at template index 8, lands at 7,
            // where "xyz" begins in "ab and xyz".
            for (span in spans) {
                val start = span.start + offset
                val end = start + span.length
                val s = span.spans
                // The second element of a pair may be one style or a List of styles; anything that
                // is neither a CharacterStyle nor a ParagraphStyle, including null, gets no span,
                // but its offset still counts.
                if (s is List<*>) {
                    for (spanItem in s) {
                        if (spanItem is CharacterStyle || spanItem is ParagraphStyle) {
                            // SPAN_INCLUSIVE_EXCLUSIVE makes text later inserted at the start of
                            // the range take the style, while text inserted at its end does not.
                            sb.setSpan(spanItem, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else if (s is CharacterStyle || s is ParagraphStyle) {
                    sb.setSpan(span.spans, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                offset += span.offset
            }
            sb
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("fillTemplateWithSpan", ex, "Commons")
            null
        }
    }

    @JvmStatic fun <T: Spannable> T.applySpan(part: String, span: CharacterStyle): T? {
        try{
            // Only the first occurrence is styled; a missing substring leaves the text unchanged
            // and returns it rather than null.
            val start = this.indexOf(part)
            if (start == -1) {
                return this
            }
            this.setSpan(span, start, start + part.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return this
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("applySpan", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun <T: Spannable> T.applySpan(part: String, span: ParagraphStyle): T? {
        try{
            val start = this.indexOf(part)
            if (start == -1) {
                return this
            }
            this.setSpan(span, start, start + part.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return this
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("applySpan", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun <T: Spannable> T.applyBold(part: String): T? {
        try {
            // If boldSpan returned null the !! throws, and the catch below turns that into a null
            // result.
            return this.applySpan(part, boldSpan()!!)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("applyBold", ex, "Commons")
            return null
        }
    }

    /**
     * A new StyleSpan is made per call because setting the same span object on a Spannable again
     * moves it instead of adding a second range.
     */
    @JvmStatic fun boldSpan(): StyleSpan? {
        try {
            return StyleSpan(Typeface.BOLD)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("boldSpan", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun normalSpan(): StyleSpan? {
        try {
            return StyleSpan(Typeface.NORMAL)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("normalSpan", ex, "Commons")
            return null
        }
    }

    /**
     * Copies the text into a new builder, so the CharSequence passed in is not modified.
     */
    @JvmStatic fun applyBold(text: CharSequence, part: String): SpannableStringBuilder? {
        try {
            return SpannableStringBuilder(text).applyBold(part)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("applyBold", ex, "Commons")
            return null
        }
    }

    /**
     * Runs the given action on click and keeps any exception it throws from escaping into the
     * view's click handling.
     */
    private class ClickSpan(private val onClickAction: () -> Unit) : NoUnderLineClickableSpan() {
        override fun onClick(widget: View) {
            try {
                onClickAction.invoke()
            }catch (ex:Exception){
                HandleExceptionUtils.handleException("onClick", ex, "Commons")
            }
        }
    }

    @JvmStatic fun <T: Spannable> T.applyClick(
        part: String,
        onClickAction: () -> Unit,
    ): T? {
        try {
            return this.applySpan(part, ClickSpan(onClickAction))
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("applyClick", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun noUnderLineClickableSpan(onClickAction: () -> Unit): NoUnderLineClickableSpan? {
        try {
            return ClickSpan(onClickAction)
        }catch (ex:Exception) {
            HandleExceptionUtils.handleException("noUnderLineClickableSpan", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun <T: Spannable> T.applyCenteredImage(
        placeHolder: String,
        context: Context,
        @DrawableRes drawableRes: Int,
    ): T? {
        try {
            // The image span covers the first occurrence of placeHolder; when placeHolder is
            // absent the text is returned without an image.
            return this.applySpan(placeHolder, centeredImageSpan(context, drawableRes)!!)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("applyCenteredImage", ex, "Commons")
            return null
        }
    }

    @JvmStatic fun centeredImageSpan(
        context: Context,
        @DrawableRes drawableRes: Int,
    ): CenteredImageSpan? {
        try {
            return CenteredImageSpan(context, drawableRes)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("centeredImageSpan", ex, "Commons")
            return null
        }
    }
}
