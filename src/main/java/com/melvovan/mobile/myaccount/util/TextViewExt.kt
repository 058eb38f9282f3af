/*
 * Extension helpers that style TextView text. Two of them map an order status grouping or status
 * code to a text color, with black as the fallback. Several build bold, colored or struck-through
 * spans over given ranges of a string. One recolors links and swaps each URLSpan for a
 * URLSpanNoUnderline. The helpers catch exceptions themselves, logging them through AnalyticsUtil
 * or HandleExceptionUtils, instead of rethrowing them.
 */
package com.melvovan.mobile.myaccount.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatusGrouping

fun TextView.setStatusTextColorByGrouping(statusGrouping: Int?) {
    try {
        // Branches are checked in the order RED, ORANGE, GREEN; a null or unmatched grouping falls
        // through to black.
        when {
            statusGrouping != null && statusGrouping == OrderStatusGrouping.RED.statusGrouping ->
                this.textColor = NonBusinessUtils.getColor(this.context, R.color.heavy_red)

            statusGrouping != null && statusGrouping == OrderStatusGrouping.ORANGE.statusGrouping ->
                this.textColor = NonBusinessUtils.getColor(this.context, R.color.orange_text_color)

            statusGrouping != null && statusGrouping == OrderStatusGrouping.GREEN.statusGrouping ->
                this.textColor = NonBusinessUtils.getColor(this.context, R.color.primary_green)

            else -> this.textColor = NonBusinessUtils.getColor(this.context, R.color.black)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setStatusTextColorByGrouping", e, "MyAccount")
    }
}

fun TextView.setStatusTextColor(statusCode: Int?) {
    try {
        // A null statusCode matches no branch and gets black, as does any code not listed.
        when (statusCode) {
            OrderStatus.ORDER_STATUS_SHIPPED.statusCode ->
                this.textColor = NonBusinessUtils.getColor(this.context, R.color.primary_green)

            OrderStatus.ORDER_STATUS_WAITING_PAYMENT.statusCode,
            OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION.statusCode ->
                this.textColor = NonBusinessUtils.getColor(this.context, R.color.heavy_red)

            OrderStatus.ORDER_STATUS_PENDING.statusCode,
            OrderStatus.ORDER_STATUS_PROCESSING.statusCode ->
                this.textColor = NonBusinessUtils.getColor(this.context, R.color.orange_text_color)

            else -> this.textColor = NonBusinessUtils.getColor(this.context, R.color.black)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setStatusTextColor", e, "MyAccount")
    }
}

/**
 * Applies [span] to the first occurrence of [part] in this text.
 * @param <T> A generic type
 * @param part String to apply the span to
 * @param span span to be applied over the length of [part]
 */

fun <T : Spannable> T.applySpan(part: String, span: CharacterStyle): T? {
    try {
        // Only the first match is spanned: in "Total: 5 of 5" with part "5", index is 7 and the
        // span covers 7..8, leaving the second "5" plain.
        val index = indexOf(part)
        // A missing part is not an error and the text comes back unchanged; null is returned only
        // when an exception is caught below.
        if (index == -1) {
            return this
        }
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the span take the style, but not
        // text inserted at its end.
        this.setSpan(span, index, index + part.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applySpan", e, "MyAccount")
    }
    return null
}

fun TextView.setBoldSpan(s: String, start: Int, end: Int) {
    try {
        runCatching {
            // Out-of-range or reversed bounds, or an empty string, skip the whole block, so the
            // TextView keeps its previous text rather than receiving s; e.g. s = "Hello" with 0..5
            // bolds all of it, while 0..6 changes nothing.
            if (start >= 0 && end >= 0 &&
                end >= start && end <= s.length &&
                s.isNotEmpty()
            ) {
                val spannable: SpannableStringBuilder =
                    SpannableStringBuilder(s)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD), start, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                this.text = spannable
            }
        }.onFailure {
            // On failure the plain string is still shown, so only the styling is lost.
            this.text = s
            AnalyticsUtil.getInstance().logException(Exception(it))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBoldSpan", e, "MyAccount")
    }
}

fun TextView.setBoldeStrikeThrough(
    s: String, start: Int, end: Int, integer: Int?, strikeStart: Int,
    strikeEnd: Int
) {
    try {
        runCatching {
            // Both ranges are validated together; if either the bold range or the strike range is
            // invalid, no span is applied and the text is left untouched.
            if (start >= 0 && end >= 0 && end >= start && end <= s.length
                && s.isNotEmpty()
                && strikeStart >= 0 && strikeEnd >= 0
                && strikeEnd >= strikeStart && strikeEnd <= s.length
            ) {
                val spannable: SpannableStringBuilder =
                    SpannableStringBuilder(s)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD), start, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // integer is used as a color int over the same start..end range as the bold span;
                // null leaves that range's color as it is.
                if (integer != null) {
                    spannable.setSpan(
                        ForegroundColorSpan(integer), start, end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                spannable.setSpan(
                    StrikethroughSpan(), strikeStart, strikeEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                this.text = spannable
            }
        }.onFailure {
            this.text = s
            AnalyticsUtil.getInstance().logException(Exception(it))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBoldeStrikeThrough", e, "MyAccount")
    }
}


fun TextView.formatToBlueLinkWithoutUnderLine  () {
    try {
        runCatching {
            this.setLinkTextColor(ContextCompat.getColor(this.context, R.color.ColorTextLink))
            removeUnderlineFromTextView(this)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(Exception(it))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatToBlueLinkWithoutUnderLine", e, "MyAccount")
    }
}

private fun removeUnderlineFromTextView(textView: TextView) {
    try {
        val text = SpannableString(textView.text)
        // Working on a SpannableString copy lets the spans be swapped before the result is set
        // back in one assignment.
        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        for (span in spans) {
            // Start and end must be read before removeSpan, because a removed span no longer has a
            // position in the text.
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            // The replacement is built from the same url and covers the same range;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            text.setSpan(URLSpanNoUnderline(span.url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeUnderlineFromTextView", e, "MyAccount")
    }
}
