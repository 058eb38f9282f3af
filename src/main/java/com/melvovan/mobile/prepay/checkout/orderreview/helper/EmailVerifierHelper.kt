/*
 * Renders a message template with the email put in place of its placeholder in bold primary
 * colour. After it comes a link-coloured, non-underlined change text that calls cb when tapped.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.mobile.prepay.R

fun setClickableBoldEmail(context: Context, textView: TextView, cmsKey: String, email: String, change: String, cb: (() -> Unit)? = null) {
    val cmsString = cmsKey.replace("{0}", email)
    val localStart = cmsKey.indexOf("{0}")
    val localEnd = localStart + email.length

    // The change text is appended directly after the rendered template, so its span starts at
    // cmsString's length.
    val domainStart = cmsString.length
    val domainEnd = domainStart + change.length

    val ssb = SpannableStringBuilder(cmsString + change)

    val SPAN_FLAG = 0
    ssb.setSpan(StyleSpan(Typeface.BOLD), localStart, localEnd, SPAN_FLAG)
    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ColorTextPrimary)), localStart, localEnd, SPAN_FLAG)

    ssb.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                cb?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        },
        domainStart, domainEnd, SPAN_FLAG
    )
    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ColorTextLink)), domainStart, domainEnd, SPAN_FLAG)

    textView.text = ssb
    // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
