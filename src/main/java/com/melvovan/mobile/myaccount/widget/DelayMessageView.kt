/*
 * Shows a fixed delay notice followed by a tappable, underlined link, and opens a dialog with
 * caller-supplied text when the link is tapped. The styled text is built once during construction
 * from two string resources, and both pieces get a size span whose pixel value comes from
 * NonBusinessUtils.dip2px. setDelayMessage never changes the displayed text: it only toggles
 * visibility and stores the text that the click handler later hands to DelayMessageDialog. A tap
 * does nothing unless the context is a FragmentActivity and a message has been stored.
 */
package com.melvovan.mobile.myaccount.widget

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewDelayMessageBinding
import com.melvovan.mobile.myaccount.dialog.DelayMessageDialog

class DelayMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passed to dip2px for both spans, so changing it resizes the notice and the link together.
     */
    private val textSize = 14f
    /**
     * Stays null until setDelayMessage receives a non-blank message, and while null a tap on the
     * link is ignored.
     */
    private var delayMessageContent: String? = null

    private var viewBinding = ViewDelayMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This must stay below textSize and viewBinding, because Kotlin runs property initializers and
     * init blocks in declaration order and initView reads both.
     */
    init {
        initView()
    }

    private fun initView() {
        val spannable = SpannableStringBuilder()
        val delayMessage = context.getString(R.string.ids_moapp_order_delay_display)
        val ssMessage = SpannableString(delayMessage)
        ssMessage.setSpan(getSizeSpan(), 0, delayMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val learnMore = context.getString(R.string.ids_moapp_order_delay_button)
        val ssContent = SpannableString(learnMore)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The filtered count is 2 only when the context is a FragmentActivity and
                // delayMessageContent is non-null, so both must hold before the dialog is built.
                if (arrayOf(
                        context as? FragmentActivity,
                        delayMessageContent
                    ).filterNotNull().size == 2
                ) {
                    (context as? FragmentActivity)?.let {
                        val bundle = Bundle().apply {
                            // The stored message reaches the dialog only through this argument
                            // bundle.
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

            // Replaces the default link styling with the primary text colour plus an underline,
            // instead of the theme's link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.ColorTextPrimary)
                ds.isUnderlineText = true
            }
        }
        ssContent.setSpan(clickableSpan, 0, learnMore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssContent.setSpan(getSizeSpan(), 0, learnMore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A single space separates the notice from the link, and only the link part carries the
        // click span.
        spannable.append(ssMessage).append(" ").append(ssContent)
        viewBinding.tvContent.apply {
            // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, and
            // the link would be inert.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
    }

    private fun getSizeSpan() =
        AbsoluteSizeSpan(NonBusinessUtils.dip2px(context, textSize))

    /**
     * Null or blank input hides the whole view and returns early, leaving delayMessageContent as
     * it was.
     */
    fun setDelayMessage(delayMessage: String?) {
        if (delayMessage.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        this.delayMessageContent = delayMessage
    }
}
