/*
 * Builds styled text for Android views: placeholder templates such as "{0}" are filled from
 * positional arguments, optionally with spans attached to each inserted value. The remaining
 * helpers create bold, normal, clickable and centered-image spans and attach them to the first
 * occurrence of a given substring. fillTemplate and fillTemplateWithSpan both get their pattern
 * from createTemplateRegex, and the applyX helpers build a span through its factory and then route
 * it through applySpan. Every function catches exceptions, reports them through
 * HandleExceptionUtils with the "Product" tag and returns null, so callers must handle null
 * results.
 */
package com.melvovan.mobile.product.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ParagraphStyle
import android.text.style.StyleSpan
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.helper.CenteredImageSpan

object TextSpans {

    /**
     * Compiles a new regex on each call. Group 1 captures the decimal index between the braces, so
     * "{12}" yields 12, while "{a}" or "{}" is left unmatched.
     */
    private fun createTemplateRegex() = try {
        """\{(\d+)\}""".toRegex()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createTemplateRegex", e, "Product")
        null
    }

    @JvmStatic
    fun String.fillTemplate(vararg values: String) = try {
        // A placeholder whose index has no value keeps its original text because getOrNull returns
        // null; for example, "{3}" with two values stays as is. An index too large for Int makes
        // toInt throw, and the inner catch keeps that placeholder and carries on with the rest.
        createTemplateRegex()!!.replace(this) {
            try {
                values.getOrNull(it.groups[1]!!.value.toInt()) ?: it.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("fillTemplate\$lambda\$0", e, "Product")
                it.value

            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("fillTemplate", e, "Product")
        null
    }


    @JvmStatic
    fun String.fillTemplateWithSpan(vararg values: Pair<String, Any>?): SpannableStringBuilder? {
        // Records, for each filled placeholder, where it started in the template, the inserted
        // text length, how much the text grew or shrank, and the span payload to attach.
        class SpanReplace(
            val start: Int,
            val length: Int,
            val offset: Int,
            val spans: Any?
        )

        return try {
            val replaces = ArrayList<SpanReplace>()
            val spannableNotYet = createTemplateRegex()!!.replace(this) {
                try {
                    val position = it.groups[1]!!.value.toInt()
                    // A null pair or an out-of-range index leaves the placeholder text and records
                    // nothing, so no offset shift is needed for it.
                    values.getOrNull(position)?.let { replace ->
                        replaces.add(
                            SpanReplace(
                                start = it.range.first,
                                length = replace.first.length,
                                offset = replace.first.length - it.value.length,
                                spans = replace.second
                            )
                        )
                        replace.first
                    } ?: it.value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("fillTemplateWithSpan\$lambda\$0", e, "Product")
                    it.value
                }
            }
            /**
             * Positions are applied cumulatively below, so the records must be in ascending
             * template order.
             */
            if (replaces.size > 1)
                replaces.sortWith { o1, o2 -> compareValues(o1.start, o2.start) }
            val result = SpannableStringBuilder(spannableNotYet)
            var offset = 0
            replaces.forEach {
                // start is in template coordinates, and adding the summed growth of earlier
                // replacements maps it into the filled text. For "{0} and {1}" with "Hi" then
                // "You", {0} at 0 grows by -1, so {1} at 8 becomes 7, and its span covers 7..10 in
                // "Hi and You".
                val start = offset + it.start
                val end = start + it.length
                val spans = it.spans
                // A List attaches each CharacterStyle or ParagraphStyle element and skips the
                // rest. Any other payload type sets no span, but its text was still inserted and
                // its offset still counts.
                when (spans) {
                    is List<*> -> {
                        spans.forEach { span ->
                            if (span is CharacterStyle || span is ParagraphStyle)
                                result.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    is CharacterStyle, is ParagraphStyle -> {
                        result.setSpan(it.spans, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                offset += it.offset
            }
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fillTemplateWithSpan", e, "Product")
            null
        }
    }


    @JvmStatic
    fun <T> T.applySpan(part: String, span: CharacterStyle): T? where T : Spannable, T : CharSequence = try {
        val start = indexOf(part)
        if (start == -1)
            this
        else {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span start joins the span, while text
            // inserted at its end does not. Only the first occurrence of part is styled, and when
            // part is absent the receiver comes back unchanged.
            setSpan(span, start, start + part.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applySpan", e, "Product")
        null
    }

    @JvmStatic
    fun <T> T.applySpan(part: String, span: ParagraphStyle): T? where T : Spannable, T : CharSequence = try {
        val start = indexOf(part)
        if (start == -1)
            this
        else {
            setSpan(span, start, start + part.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applySpan", e, "Product")
        null
    }

    @JvmStatic
    fun <T> T.applyBold(part: String) where T : Spannable, T : CharSequence = try {
        // A new StyleSpan is created on each call, because attaching one span instance again would
        // move it rather than duplicate it.
        this.applySpan(part, boldSpan()!!)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applyBold", e, "Product")
        null
    }

    @JvmStatic
    fun boldSpan() = try {
        StyleSpan(Typeface.BOLD)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("boldSpan", e, "Product")
        null
    }

    @JvmStatic
    fun normalSpan() = try {
        StyleSpan(Typeface.NORMAL)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("normalSpan", e, "Product")
        null
    }

    @JvmStatic
    fun applyBold(text: CharSequence, part: String): SpannableStringBuilder? = try {
        SpannableStringBuilder(text).applyBold(part)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applyBold", e, "Product")
        null
    }

    @JvmStatic
    fun <T> T.applyClick(part: String, onClickAction: () -> Unit) where T : Spannable, T : CharSequence = try {
        this.applySpan(part, noUnderLineClickableSpan(onClickAction)!!)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applyClick", e, "Product")
        null
    }

    @JvmStatic
    fun noUnderLineClickableSpan(onClickAction: () -> Unit): NoUnderLineClickableSpan? = try {
        // Exceptions from onClickAction are caught and reported, so a failing action does not
        // propagate out of click dispatch.
        object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    onClickAction()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Product")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("noUnderLineClickableSpan", e, "Product")
        null
    }

    @JvmStatic
    fun <T> T.applyCenteredImage(placeHolder: String, context: Context, drawableRes: Int)
        where T : Spannable, T : CharSequence =
        try {
            // The image span covers the first occurrence of placeHolder in the text; if the
            // placeholder is absent, no image is added.
            this.applySpan(placeHolder, centeredImageSpan(context, drawableRes)!!)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyCenteredImage", e, "Product")
            null
        }

    @JvmStatic
    fun centeredImageSpan(context: Context, drawableRes: Int) = try {
        CenteredImageSpan(context, drawableRes)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("centeredImageSpan", e, "Product")
        null
    }
}
