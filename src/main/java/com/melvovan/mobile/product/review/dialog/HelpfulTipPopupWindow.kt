/*
 * Shows a short tip in a popup centred in the window of an anchor view. The popup's text can end
 * in a clickable learn-more link. The constructor does all the work: it inflates the layout, sizes
 * the popup, fills in the text and wires up both ways to close it. After that, show() only puts
 * the popup on screen. Tapping the link or the okay button dismisses it.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

class HelpfulTipPopupWindow(context: Context, view: View, content: String,
                            learnMore: String? = null, clickHandler: (() -> Unit)? = null) {
    /**
     * The init block writes this before building the text. It may be replaced with a default tip
     * string when a link is added.
     */
    var content: String = ""
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setContent", e, "Product")
            }
        }
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContent", e, "Product")
            }
            return field
        }

    /**
     * Created in init, so it is always set before show() or any click handler reads it.
     */
    private lateinit var pw: PopupWindow

    private lateinit var anchorView: View

    init {
        this.content = content
        this.anchorView = view

        val popupView =
            LayoutInflater.from(context).inflate(R.layout.dialog_reward_helpful_tips, null)

        // Converts POPUP_SIZE from dp to pixels. For example, 280 dp at a density of 2.0 gives 560
        // px. The height follows the content.
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, POPUP_SIZE, context.resources.displayMetrics
        ).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        pw = PopupWindow(popupView, width, height, true)
        // The transparent drawable means nothing is painted behind the inflated layout.
        pw.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tv = popupView.findViewById<TextView>(R.id.content_tv)
        val learnMoreName = learnMore

        // With a learn-more text, append it to the content as a clickable link
        if (learnMoreName != null) {
            // Only the link branch replaces empty content with the default tip. Without a
            // learn-more text, empty content stays empty.
            if (TextUtils.isEmpty(this.content)) {
                this.content = context.getString(com.melvovan.mobile.cms.R.string.ids_ugc_blocked_rewards_hover_tip)
            }

            // The link covers only the appended text. For example, content "Tip. " (5 chars) plus
            // "Learn more" (10 chars) gives a span from 5 to 15. A tap runs the caller's handler,
            // then dismisses the popup.
            val ssb = SpannableString(this.content + learnMoreName).toLink(
                this.content.length,
                this.content.length + learnMoreName.length,
                NonBusinessUtils.getColor(context, R.color.ColorTextPrimary),
                clickHandler = {
                    clickHandler?.invoke()
                    pw.dismiss()
                })

            // Without this movement method, taps on the span would not reach its click handler.
            tv?.movementMethod = LinkMovementMethod.getInstance()
            tv?.text = ssb
        } else {
            tv?.text = this.content
        }

        popupView.findViewById<View>(R.id.okay_btn).setOnClickListener {
            pw.dismiss()
        }
    }

    fun show() {
        try {
            // The isShowing check stops repeated calls from showing the same popup twice.
            if (!pw.isShowing)
                pw.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "Product")
        }
    }

    companion object {
        /**
         * Width in dp, turned into pixels in init.
         */
        const val POPUP_SIZE = 280f
    }
}
