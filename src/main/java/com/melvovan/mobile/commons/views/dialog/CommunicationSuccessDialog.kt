/*
 * Shows a dialog whose text is a prefix line followed by a second line styled as a blue,
 * medium-weight link without underline. Tapping that link reports button 2 to the OnDialogAction
 * listener, and tapping the OK view reports button 1. The view lookups are null-safe, so if the
 * layout's views are absent, text and clicks are skipped without error.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils

class CommunicationSuccessDialog : WiderDialog() {

    override fun init() {
        val descPrefix = getString(R.string.ids_app_desc_change_push)
        val descSuffix = getString(R.string.communication_preferences)
        // The newline occupies index descPrefix.length, so the suffix spans start one past it:
        // with a 10-character prefix, the newline is at 10 and the suffix spans cover 11 to the
        // end.
        val des = descPrefix + "\n" + descSuffix
        val spannable = SpannableString(des)

        spannable.setSpan(
            ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.off_black)),
            0,
            descPrefix.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.info_box_blue)),
            descPrefix.length + 1,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                onDialogAction?.onButton2(this@CommunicationSuccessDialog)
            }

            // The default link drawing would underline the text and apply the theme's link color;
            // this override keeps the suffix blue with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = NonBusinessUtils.getColor(context, R.color.info_box_blue)
            }
        }, descPrefix.length + 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(TypefaceSpan("sans-serif-medium"), descPrefix.length + 1, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        view?.findViewById<TextView>(R.id.tv_des)?.text = spannable
        view?.findViewById<TextView>(R.id.tv_des)?.movementMethod = LinkMovementMethod.getInstance()
        view?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener { onDialogAction?.onButton1(this) }
    }

    override fun getLayout() = R.layout.communication_success_dialog

    companion object {
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CommunicationSuccessDialog {
            val dialog = CommunicationSuccessDialog()
            dialog.arguments = bundle
            dialog.setOnDialogAction(onDialogAction)
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
