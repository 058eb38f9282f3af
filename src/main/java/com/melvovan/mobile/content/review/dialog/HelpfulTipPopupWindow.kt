/*
 * Builds a tip popup from an inflated layout when constructed, and show displays it centred in the
 * anchor view's window. The content can get learn-more text appended as a link, whose tap runs the
 * optional handler and closes the popup; the okay button also closes it.
 */
package com.melvovan.mobile.content.review.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class HelpfulTipPopupWindow(
    context: Context,
    private val anchorView: View,
    content: String,
    learnMore: String? = null,
    clickHandler: (() -> Unit)? = null
) {
    companion object {
        /**
         * Popup width in dp.
         */
        const val POPUP_SIZE = 280f
    }

    private var pw: PopupWindow

    init {
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_reward_helpful_tips, null)
        // Converts dp to pixels by screen density, so 280 becomes 560 at density 2.0.
        val size =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, POPUP_SIZE, context.resources.displayMetrics)
                .toInt()
        // The true flag makes the popup focusable.
        pw = PopupWindow(dialogLayout, size, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        pw.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val contentTv = dialogLayout.findViewById<TextView>(R.id.content_tv)


        // The link range runs from the content length to the combined length, so 10 content
        // characters plus 5 learnMore characters link characters 10 to 15.
        if (learnMore != null) {
            // The "learn more" text is appended to the content as a clickable link
            val spannableString = SpannableString(content + learnMore).toLink(content.count(), (content + learnMore).count(),
                NonBusinessUtils.getColor(context, R.color.white)) {
                clickHandler?.invoke()
                pw.dismiss()
            }
            // Without this movement method, taps on the link span are not dispatched.
            contentTv?.apply { movementMethod = LinkMovementMethod.getInstance() }
            contentTv?.text = spannableString
        } else {
            contentTv?.text = content
        }

        dialogLayout.findViewById<View>(R.id.okay_btn).setOnClickListener { pw.dismiss() }
    }

    fun show() {
        // Skips a second showAtLocation while the popup is already visible.
        if (!pw.isShowing) {
            pw.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        }
    }
}
