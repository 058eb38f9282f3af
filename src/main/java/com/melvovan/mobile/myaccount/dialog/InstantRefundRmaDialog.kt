/*
 * Fills the shared CustomDialogFragment2 template with a title, a body and an orange second
 * message taken from the "title", "body" and "message" arguments, then adds two vertically stacked
 * buttons. Factory.newInstance attaches the caller's bundle and callback before the dialog is
 * shown.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R

class InstantRefundRmaDialog : CustomDialogFragment2() {
    override fun init() {
        try {
            // Called before any content is set so the two buttons below are laid out one above the
            // other.
            setButtonContainerVertical()
            super.setTitle(arguments?.getString("title"))
            super.setMessage(arguments?.getString("body"))
            super.setMessage2(
                SpannableString(arguments?.getString("message")).apply {
                    setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(activity, R.color.md_orange_500)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
            // Button 0 continues shopping and button 1 opens the return status.
            super.setButton0(getString(R.string.ids_gen_continue_shopping))
            super.setButton1(getString(R.string.ids_btn_view_your_return_status))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    companion object Factory {
        /**
         * Yields null instead of throwing if the dialog cannot be built.
         */
        fun newInstance(dialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? = try {
            InstantRefundRmaDialog().apply {
                onDialogAction = dialogAction
                arguments = bundle
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }
}
