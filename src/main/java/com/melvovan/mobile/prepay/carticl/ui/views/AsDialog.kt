/*
 * Shows a checkout tooltip dialog with one close button and a message, which is either the
 * caller's text or a default save-card-for-autoship string. show() builds the dialog, stores the
 * message under the "message" argument key and displays it tagged with the class's simple name.
 * init() reads that argument back and sets the message, button label, action handler and content
 * ripple.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class AsDialog : CheckoutBaseDialog() {
    override fun getLayout(): Int {
        try {
            return R.layout.as_tooltip_dialog

        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            return 0
        }
    }

    override fun init() {
        try {
            super.init()
            // Message, button and handler are set only while the fragment has an activity;
            // otherwise they are skipped, but the ripple below is still applied.
            this.activity?.let { activity ->
                val message =
                    arguments?.getString("message") ?: getString(R.string.ids_text_save_card_tip_for_autoship)
                this.setMessage(message)
                this.setButton1(activity.getString(R.string.ids_lbl_close))
                // Only the second button action does anything, dismissing the dialog; the other
                // two are no-ops.
                this.onDialogAction = object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment?) {
                    }

                    override fun onButton2(dialog: DialogFragment?) {
                        try {
                            dismiss()
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                        }
                    }

                    override fun onButton3(dialog: DialogFragment?) {
                    }
                }
            }

            RippleUtil.setForeground(context, this.mDialogContentView)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    companion object {
        /**
         * Because message has a default and comes first, callers that leave it out must pass
         * manager by name.
         */
        fun show(message: String? = null, manager: FragmentManager) {
            try {
                AsDialog().apply {
                    arguments = Bundle().also { it.putString("message", message) }
                }.show(manager, AsDialog::class.simpleName)
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("show", e, "Checkout")
            }
        }
    }
}
