/*
 * Shows a reminder dialog on a transparent window. Its close control only dismisses the dialog.
 * Its shipping-options view reports button 1 to the registered action and then dismisses.
 * newInstance attaches the action and a bundle to a new instance, and init wires the views. Each
 * step sends exceptions to the shared "Checkout" handler instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.RippleUtil

class HeatSensitiveReminderDialog : WiderDialog(),
    CheckoutComponent {
    /**
     * A plain field set by newInstance, not fragment arguments.
     */
    var bundle: Bundle? = null

    override fun init() {
        try {
            // A transparent window background lets only the inflated layout's own drawing show.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            updateDialogView()
            // If the view or this child is absent, the safe calls skip the listener silently.
            view?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e,"Checkout")
                }
            }

            // The cast throws if the content view is null, and the outer catch handles it.
            RippleUtil.setForeground(context, mDialogContentView as View)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e,"Checkout")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_heat_sensitive_confirmation
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e,"Checkout")
            // On failure 0 is returned, which is not a real layout resource.
            0
        }
    }
    private fun updateDialogView() {
        try {
            view?.findViewById<View>(R.id.view_shipping_options)?.setOnClickListener {
                try {
                    // The action runs before dismiss, so the caller sees the dialog still
                    // attached. With no action set, the click only dismisses.
                    mOnDialogAction?.onButton1(this)
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateDialogView\$lambda\$0", e,"Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDialogView", e,"Checkout")
        }
    }

    companion object {

        /**
         * Typed as the base dialog class and returns null if setup throws.
         */
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle
        ): CustomDialogFragment2? {
            try {
                val customDialog = HeatSensitiveReminderDialog()
                customDialog.setOnDialogAction(onDialogAction)
                customDialog.bundle = bundle
                return customDialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e,"Checkout")
                return null
            }
        }

    }
}
