package com.melvovan.mobile.commons.extentions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

/**
 * *  Turns the range [start, end) into an underlined, clickable link.
 *
 * *  @Params
 * *   start: The start index to begin the fragment
 * *   end: The end index of the fragment
 * *   colorId: The color value applied to the fragment's text
 * *   style: The StyleSpan applied to the fragment, such as font stylings
 * *   clickHandler: The function to run whenever the link is clicked
 */
fun SpannableString.toLink(
    start: Int,
    end: Int,
    colorId: Int? = null,
    style: StyleSpan? = null,
    clickHandler: (() -> Unit)? = null
): SpannableString {
    // Any span failure is reported and the receiver is still returned, so a bad range can leave
    // only part of the spans applied.
    try {
        setSpan(
            object : ClickableSpan() {
                // Errors thrown by the handler are reported here so a tap on the link never
                // crashes the caller.
                override
                fun onClick(widget: View) {
                    try {
                        clickHandler?.invoke()
                    } catch (e: Exception) {
                        handleException("onClick", e, "Commons")
                    }
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Flag 0 is passed here rather than SPAN_EXCLUSIVE_EXCLUSIVE, unlike the other spans.
        colorId?.let { setSpan(ForegroundColorSpan(it), start, end, 0) }
        setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style?.let { setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    } catch (e: Exception) {
        handleException("toLink", e, "Commons")
    }
    return this
}
