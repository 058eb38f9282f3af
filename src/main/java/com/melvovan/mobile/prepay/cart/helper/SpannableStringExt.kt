/*
 * Helpers for clickable text. getSpannableString builds "label i :" text whose "i" slot shows a
 * centered icon and runs a callback on tap. The makeUnderlineAndClick overloads attach a click
 * span to a TextView, or show a prebuilt one, with LinkMovementMethod so taps reach the span and
 * with a transparent highlight.
 */
package com.melvovan.mobile.prepay.cart.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

fun getSpannableString(
    context: Context?, leftText: String, rightText: String?, imageRes: Int = R.drawable.lined_help, needColon: Boolean = true,
    callBack: () -> Unit): SpannableStringBuilder? {
    try {
        // Example: leftText "Tax" with needColon gives "Tax i :" (end 7), so both spans cover
        // indices 4 to 6 exclusive, the "i" and the space after it, leaving the colon visible;
        // without the colon the tag ends in two spaces instead.
        val tagName = "$leftText ${if(needColon) "i :" else "i  "}"
        val end = tagName.length
        // The right text follows one more space, and a null rightText adds nothing after it.
        val ssb = SpannableStringBuilder("$tagName ${rightText ?: ""}")
        // The icon span is created only when a context is supplied.
        ssb.setSpan(if(context != null) CenteredImageSpan(context, imageRes) else null, end - 3, end - 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This span covers the same range as the icon and turns off the underline, so only the
        // icon slot reacts to taps.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                try {
                    ds.isUnderlineText = false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                }
            }

            override fun onClick(widget: View) {
                try {
                    callBack()
                    widget.invalidate()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Checkout")
                }
            }
        }, end - 3, end - 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Null is returned only when building the text or its spans throws.
        return ssb
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSpannableString", e, "Checkout")
    }
    return null
}

fun TextView.makeUnderlineAndClick(clickableSpan: ClickableSpan) {
    try {
        // The given span covers the whole current text and is inclusive at both ends.
        val ssb = SpannableStringBuilder(text)
        ssb.setSpan(
            clickableSpan, 0, text.length,
            SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
        );
        movementMethod = LinkMovementMethod.getInstance()
        setText(ssb, TextView.BufferType.SPANNABLE)
        highlightColor = android.graphics.Color.TRANSPARENT //设置点击背景色的颜色
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeUnderlineAndClick", e, "Checkout")
    }
}

fun TextView.makeUnderlineAndClick(callBack: () -> Unit) {
    try {
        val clickableSpan : ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                try {
                    super.updateDrawState(ds)
                    // The underline takes the current text color.
                    ds.isUnderlineText = true
                    ds.underlineColor = ds.color
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                }
            }

            override fun onClick(widget: View) {
                try {
                    callBack()
                    widget.invalidate()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Checkout")
                }
            }
        }
        val ssb = SpannableStringBuilder(text)
        ssb.setSpan(
            clickableSpan, 0, text.length,
            SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
        );
        movementMethod = LinkMovementMethod.getInstance()
        setText(ssb, TextView.BufferType.SPANNABLE)
        highlightColor = android.graphics.Color.TRANSPARENT //设置点击背景色的颜色
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeUnderlineAndClick", e, "Checkout")
    }
}


/**
 * 显示已构建好的可点击Span文本
 */
fun TextView.makeUnderlineAndClick(ssb: SpannableStringBuilder) {
    // Suits builders from getSpannableString, which set no movement method themselves and so need
    // this one for their click span to fire.
    try {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = android.graphics.Color.TRANSPARENT //设置点击背景色的颜色
        setText(ssb, TextView.BufferType.SPANNABLE)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeUnderlineAndClick", e, "Checkout")
    }
}
