/*
 * Turns a range of a SpannableString into a styled link. It adds a clickable span that forwards
 * clicks and draw-state updates to callbacks, an underline, and optional colour and style spans.
 * makeLink changes the receiver and returns it, so calls can be chained.
 */
package com.melvovan.mobile.prepay.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorRes
import com.melvovan.aop.plugin.HandleExceptionUtils

fun SpannableString.makeLink(
    start: Int,
    end: Int,
    @ColorRes colorId: Int? = null,
    style: StyleSpan? = null,
    clickHandler: (() -> Unit)? = null,
    updateDrawState: (() -> Unit)?
): SpannableString {
    // Indices outside the text make setSpan throw; the exception is reported.
    try {
        // super.updateDrawState applies the default link look first; the callback runs after it
        // and gets no TextPaint.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickHandler?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                updateDrawState?.invoke()
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        colorId?.let { setSpan(ForegroundColorSpan(it), start, end, 0) }
        setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style?.let { setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    } catch (e: Exception) {
        // On failure the string is returned with whatever spans were already applied
        HandleExceptionUtils.handleException("makeLink", e, "Checkout")
    }
    // The receiver itself is returned, whether or not every span was applied.
    return this
}
