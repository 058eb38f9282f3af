/*
 * A call-to-action card that shows caller text and runs a callback when the whole view is tapped,
 * optionally tinted with a warning background. setCTA either hides the view for blank text or sets
 * the text, callback and tint together; any Throwable inside it is printed and reported through
 * AnalyticsUtil. The click listener installed at construction reads clickCallback on each tap, so
 * each setCTA call that gets past the blank check replaces the action.
 */
package com.melvovan.mobile.myaccount.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewNewOrderItemCtaBinding
import com.melvovan.mobile.myaccount.exception.NewOrderHistoryException

class NewOrderItemCTA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewNewOrderItemCtaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setCTA gets non-blank text, and a tap before then does nothing. Blank text hides
     * the view but leaves any earlier callback in place.
     */
    var clickCallback : (() -> Unit)? = null

    init {
        setOnClickListener {
            clickCallback?.invoke()
        }
    }

    fun setCTA(text: String?, redBg: Boolean = false, callback : (() -> Unit)) {
        try {
            if (text.isNullOrBlank()) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE
            binding.tvCta.text = text
            clickCallback = callback

            // A null tint restores the untinted background. A view first set with redBg true and
            // later set with false therefore loses the warning colour.
            val cardBgColor :  ColorStateList? = if (redBg) {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ButtonColorBgWarning))
            } else {
                null
            }
            binding.clCta.backgroundTintList = cardBgColor
        } catch (e: Throwable) {
            e.printStackTrace()
            AnalyticsUtil.getInstance().logException(NewOrderHistoryException(e))
        }
    }
}
