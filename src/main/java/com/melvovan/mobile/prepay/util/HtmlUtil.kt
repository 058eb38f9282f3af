/*
 * Turns an HTML string into a SpannableString whose first link is replaced by an underlined,
 * primary-colored clickable span that calls the given listener instead of opening the URL. A
 * failed HTML conversion is reported and gives null, while a failure during the span swap still
 * returns the converted text.
 */
package com.melvovan.mobile.prepay.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R

fun setupHtmlText(stringWithHtml: String, context: Context?, listener: android.view.View.OnClickListener): SpannableString? {
    val spanned: Spanned
    try {
        // A null result from the HTML conversion ends the function with null before any span work.
        spanned = stringWithHtml.toSpannedString() ?: return null
        val spannableString = SpannableString(spanned)
        try {
            val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
            // Only the first URLSpan is handled; any further links keep their original spans.
            val span = urlSpans.firstOrNull()
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)

            // The URL span is removed so that a tap reaches only the listener set below.
            spannableString.removeSpan(span)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    try {
                        listener.onClick(textView)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Checkout")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    try {
                        ds.isUnderlineText = true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                    }
                }
            }
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(
                    NonBusinessUtils.getColor(
                        context,
                        R.color.ColorTextPrimary
                    )
                ),
                start,
                end,
                0
            )
            return spannableString
        } catch (e: Throwable) {
            // Any error during the span swap falls back to the converted text with whatever spans
            // it holds at that point.
            return spannableString
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setupHtmlText", e, "Checkout")
        return null
    }
}
