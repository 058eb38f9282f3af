/*
 * Shows disclaimer dialogs and builds an inline disclaimer with a tooltip. Each show function
 * fills a Bundle with a message, a title and a first-button label. It passes that Bundle and an
 * OnDialogAction to NewGenericCustomDialog.Factory.newInstance, then hands the result to
 * DialogUtil.showForceDialog. appendReviewDisclaimerToolTip sets a TextView's text to a label, a
 * description and a tappable icon, and the icon's click opens the review disclaimer dialog. Each
 * step catches exceptions and passes them to HandleExceptionUtils.handleException with "Product".
 */
package com.melvovan.mobile.product.ext

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.span.NoUnderLineClickableSpan
import com.melvovan.mobile.commons.views.dialog.NewGenericCustomDialog
import com.melvovan.mobile.product.R

fun showQnaDisclaimerHelp(context: Context){

    try {
        val args = Bundle()
        args.putString("message", context.getString(R.string.ids_ugc_answers_disclaimer))
        args.putString("messageTitle", context.getString(R.string.ids_gen_disclaimer))
        // The button label is the okay string with "!" appended.
        args.putString("button1", context.getString(R.string.ids_btn_okay) + "!")

        val genericCustomDialog: CustomDialogFragment2? =
            NewGenericCustomDialog.Factory.newInstance(object : OnDialogAction {
                // The first button only dismisses the dialog. A null fragment is skipped by the
                // safe call.
                override fun onButton1(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismiss()

                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("onButton1",e,"Product")
                    }
                }

                // Only a first button label is put in args, and this callback takes no action.
                override fun onButton2(dialogFragment: DialogFragment) {
                    try {

                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("onButton2",e,"Product")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {
                }
            }, args)

        (context as? FragmentActivity)?.let {
            DialogUtil.showForceDialog(
                it,
                genericCustomDialog as AppCompatDialogFragment
            )
        }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("showQnaDisclaimerHelp",e,"Product")
    }

}


/**
 * Same flow as showQnaDisclaimerHelp, but with the ids_fda_disclaimer message.
 */
fun showReviewDisclaimerHelp(context: Context) {

    try {
        val args = Bundle()
        args.putString("message", context.getString(R.string.ids_fda_disclaimer))
        args.putString("messageTitle", context.getString(R.string.ids_gen_disclaimer))
        args.putString("button1", context.getString(R.string.ids_btn_okay) + "!")

        val genericCustomDialog: CustomDialogFragment2? =
            NewGenericCustomDialog.Factory.newInstance(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismiss()
                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("onButton1",e,"Product")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {

                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("onButton2",e,"Product")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {
                }
            }, args)

        (context as? FragmentActivity)?.let {
            DialogUtil.showForceDialog(
                it,
                genericCustomDialog as AppCompatDialogFragment
            )
        }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("showReviewDisclaimerHelp",e,"Product")
    }
}

/**
 * The text is built by string concatenation, which triggers the SetTextI18n lint warning
 * suppressed here.
 */
@SuppressLint("SetTextI18n")
fun TextView.appendReviewDisclaimerToolTip() {
    try {
        // The label ends with ":" and the description is padded with spaces on both sides.
        val stringDisclaimer = (context.getString(R.string.ids_gen_disclaimer) + ":")
        val description = " " + context.getString(R.string.ids_ugc_health_claim_disclaimer) + " "

        // Each pair below couples a text with what is meant to style it. The label gets an orange
        // foreground color, the description gets nothing, and a "[i]" marker gets a centered
        // tooltip icon plus a click span.
        val templateString = "{0} {1} {2}"
        // Without LinkMovementMethod, taps on the clickable span are not delivered, so the tooltip
        // could not open the dialog.
        movementMethod = LinkMovementMethod.getInstance()
        text = with(TextSpans) { templateString.fillTemplateWithSpan(
            stringDisclaimer to ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.orange)
            ),
            description to null,
            "[i]" to listOf<Any?>(
                TextSpans.centeredImageSpan(context, R.drawable.ic_tooltip),
                object : NoUnderLineClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            // Uses the TextView's own context, so the dialog appears only when
                            // that context is a FragmentActivity.
                            showReviewDisclaimerHelp(context)
                        }catch (e: Exception){
                            HandleExceptionUtils.handleException("onClick",e,"Product")
                        }
                    }
                }
            )
        ) }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("appendReviewDisclaimerToolTip",e,"Product")
    }

}
