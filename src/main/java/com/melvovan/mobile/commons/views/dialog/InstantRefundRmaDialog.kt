/*
 * Builds a dialog from its fragment arguments: the title and body as plain text, plus a second
 * message drawn entirely in orange, above two buttons. The factory sets the action listener and
 * the bundle whose title, body and message keys init reads.
 */
package com.melvovan.mobile.commons.views.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NonBusinessUtils

/**
 * instant refund dialog
 */
class InstantRefundRmaDialog : CustomDialogFragment2() {

    override fun init() {
        setButtonContainerVertical()

        setTitle(arguments?.getString("title"))
        this.setMessage(arguments?.getString("body"))
        val ss = SpannableString(arguments?.getString("message"))
        // The span runs from 0 to the full length, so the whole message is orange;
        // exclusive-exclusive keeps text inserted at either end uncolored.
        ss.setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(activity as Context, R.color.md_orange_500)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setMessage2(ss)
        setButton0(getString(R.string.continue_shopping))
        setButton1(getString(R.string.view_return_status))
    }

    companion object Factory {

        /**
         * @param onDialogAction on dialog action listener (required)
         * @param bundle dialog input values (required), [title, body, message]
         * @return InstantRefundRmaDialog
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2 {
            val dialog = InstantRefundRmaDialog()
            dialog.setOnDialogAction(onDialogAction)
            // The bundle becomes the fragment arguments; any of the three keys it lacks comes back
            // null from getString in init.
            dialog.setArguments(bundle)
            return dialog
        }
    }
}
