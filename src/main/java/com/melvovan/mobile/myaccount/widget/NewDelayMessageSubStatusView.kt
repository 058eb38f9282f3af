/*
 * One view with three modes, chosen by whichever setter is called last: a delay notice with a
 * "learn more" link, plain sub-status text, or an HTML multi-hold message with live links. Every
 * setter hides the whole view on null or blank input; otherwise it shows the view and configures
 * tvMessage and tvLearnMore. Tapping tvLearnMore always logs the click, and it opens
 * DelayMessageDialog with the stored content only when the context is a FragmentActivity. Only
 * setDelayMessage catches failures, printing them and reporting them to AnalyticsUtil.
 */
package com.melvovan.mobile.myaccount.widget

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.NewViewDelayMessageSubStatusBinding
import com.melvovan.mobile.myaccount.dialog.DelayMessageDialog
import com.melvovan.mobile.myaccount.exception.NewOrderHistoryException
import com.melvovan.mobile.myaccount.orderhistory.logDelayMessageClick

class NewDelayMessageSubStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var delayMessageContent: String? = null
    /**
     * Read once at construction, this fixed notice is what tvMessage shows in delay mode, not the
     * caller's text.
     */
    private val delayMessage = context.getString(R.string.ids_moapp_order_delay_display)
    private val learnMore = context.getString(R.string.ids_moapp_order_delay_button)

    var viewBinding = NewViewDelayMessageSubStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(viewBinding.tvLearnMore) {
            // Assigning flags clears every other paint flag, including anti-aliasing, which is why
            // the next line turns it back on.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true

            setOnClickListener {
                // Logged on every tap, even when the dialog condition below fails.
                logDelayMessageClick()
                if (arrayOf(
                        context as? FragmentActivity,
                        delayMessageContent
                    ).filterNotNull().size == 2
                ) {
                    (context as? FragmentActivity)?.let {
                        val bundle = Bundle().apply {
                            putString("EXTRA_CONTENT", delayMessageContent)
                        }
                        DialogFactory.getDialog(
                            DelayMessageDialog::class.java,
                            null,
                            bundle
                        ).show(it.supportFragmentManager, "TAG_DELAY_MESSAGE_DIALOG")
                    }
                }
            }
        }
    }

    fun setDelayMessage(delayMessage: String?) {
        // Any Throwable from rendering is wrapped in NewOrderHistoryException and reported rather
        // than propagated to the caller.
        try {
            renderDelayMessage(delayMessage = delayMessage)
        } catch (e: Throwable) {
            e.printStackTrace()
            AnalyticsUtil.getInstance().logException(NewOrderHistoryException(e))
        }
    }

    private fun renderDelayMessage(delayMessage: String?) {
        if (delayMessage.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Kept so the tvLearnMore click handler can pass it to the dialog.
        this.delayMessageContent = delayMessage
        viewBinding.tvMessage.run {
            visibility = View.VISIBLE
            // The qualifier is needed because the parameter named delayMessage shadows the
            // property, and the property holds the fixed resource string.
            text = this@NewDelayMessageSubStatusView.delayMessage
        }
        viewBinding.tvLearnMore.run {
            visibility = View.VISIBLE
            text = learnMore
        }
    }

    fun setSubStatus(subStatus: String?) {
        if (subStatus.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        viewBinding.tvMessage.run {
            visibility = View.VISIBLE
            text = subStatus
        }
        // Sub-status mode has no link, so the "learn more" label is hidden.
        viewBinding.tvLearnMore.visibility = View.GONE
    }

    fun setMultiHoldMessage(multiHoldMessage: String?) {
        if (multiHoldMessage.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        viewBinding.tvMessage.run {
            visibility = View.VISIBLE
            // Needed for the URL spans produced by fromHtml to respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Flag 0 is HtmlCompat's legacy mode, which separates block elements with blank lines.
            text = HtmlCompat.fromHtml(multiHoldMessage, 0)
            setLinkTextColor(getColor(R.color.ColorTextLink))
        }
        viewBinding.tvLearnMore.visibility = View.GONE
    }
}
