/*
 * Shows a wider dialog asking to remove a payment method, with the method's description bold
 * inside a localized sentence. The description comes from the argument bundle under
 * EXTRA_PAYMENT_INFO. bindView creates the binding first, and init then reads it to fill the text.
 * init also routes left and right taps to onButton1 and onButton2 of the attached OnDialogAction,
 * passing the dialog itself. Each step catches its own exceptions and reports them to
 * HandleExceptionUtils with the "Commons" tag.
 */
package com.melvovan.mobile.commons.views.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.RemovePaymenttMethodDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.setSpanSafely
import com.melvovan.mobile.commons.utils.CMSUtils
import kotlin.jvm.JvmStatic

/**
 * This is my Dialog to show modal on screen
 */
class RemovePaymentMethodDialog : WiderDialog() {

    companion object {
        /**
         * Bundle key for the payment description string that init inserts into the message.
         */
        const val EXTRA_PAYMENT_INFO = "EXTRA_PAYMENT_INFO"

        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): RemovePaymentMethodDialog? =
            try {
                val dialog = RemovePaymentMethodDialog()
                dialog.arguments = bundle
                dialog.onDialogAction = onDialogAction
                dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "newInstance",
                    e,
                    "Commons"
                )
                null
            }
    }

    override fun getLayout(): Int = try {
        R.layout.remove_paymentt_method_dialog
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getLayout",
            e,
            "Commons"
        )
        0
    }

    override fun init() {
        try {
            val paymentInfo = arguments?.getString(
                EXTRA_PAYMENT_INFO)
            // Without payment info nothing is set: the text keeps its layout default and neither
            // button gets a click listener.
            if (paymentInfo != null) {
                // Inside apply, this is the TextView, which is why getString is qualified with the
                // dialog.
                binding.tvContent?.apply {
                // The string resource is passed through CMSUtils.parameterReplace with
                // paymentInfo, which produces the full sentence shown.
                val content =
                    CMSUtils.parameterReplace(
                        this@RemovePaymentMethodDialog.getString(
                            R.string.ids_text_remove_from_payment
                        ),
                        paymentInfo
                    )

                val spannableContent = SpannableString(content)
                // Bolds only the first occurrence of paymentInfo. For content "Remove X1?" and
                // paymentInfo "X1", indexOf gives 7 and the span covers 7 to 9, with the end
                // exclusive.
                spannableContent.setSpanSafely(
                    StyleSpan(Typeface.BOLD),
                    spannableContent.indexOf(paymentInfo),
                    spannableContent.indexOf(paymentInfo) + paymentInfo.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                text = spannableContent
                    gravity = Gravity.START
                }
                // Here this is the dialog, not the view, because the listener lambda sits outside
                // the apply block. The left button maps to onButton1.
                binding.tvLeft?.setOnClickListener {
                    try {
                        onDialogAction?.onButton1(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "init\$lambda\$1",
                            e,
                            "Commons"
                        )
                    }
                }
                // The right button maps to onButton2, again passing the dialog.
                binding.tvRight?.setOnClickListener {
                    try {
                        onDialogAction?.onButton2(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "init\$lambda\$2",
                            e,
                            "Commons"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "init",
                e,
                "Commons"
            )
        }
    }

    /**
     * Assigned in bindView, and init depends on that having happened. Otherwise reading it throws,
     * and init's outer catch logs the error.
     */
    lateinit var binding: RemovePaymenttMethodDialogBinding
    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = RemovePaymenttMethodDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "bindView",
                e,
                "Commons"
            )
        }
    }
}
