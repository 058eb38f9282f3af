/*
 * Builds the restriction row text from the warning label, a space and the message with one
 * trailing newline dropped, then colors and bolds only the label. For warning "Note" and message
 * "Age 21+\n", the result is "Note Age 21+", with both spans covering indices 0 to 4.
 */
@file:JvmName("StateRestrictionLineItemAdapterKt")

package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorRes

import com.melvovan.aop.plugin.ApplicationComponent
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.prepay.R

@HandleException(ApplicationComponent.Checkout)
fun makeRestrictionMessage(
    context: Context,
    warning: String,
    message: String,
    @ColorRes
    colorRes: Int = R.color.ColorTextPrimary,
): Spannable {
    val alertMessage = message.removeSuffix("\n")
    val combinedString = "$warning $alertMessage"
    val spannableString = SpannableStringBuilder(combinedString)
    // Any failure while setting spans is swallowed, so the plain text is still returned without
    // styling.
    runCatching {
        spannableString.setSpan(
            ForegroundColorSpan(NonBusinessUtils.getColor(context, colorRes)),
            0,
            warning.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            TextSpans.boldSpan(),
            0,
            warning.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }
    return spannableString
}
