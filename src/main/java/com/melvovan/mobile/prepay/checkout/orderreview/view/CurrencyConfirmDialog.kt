/*
 * Asks the user to confirm which currency to pay in, using WiderDialog's layout-then-init pattern.
 * newInstance stores the listener and a Bundle holding two currency labels under "switch" and
 * "continue". init reads them to fill the title, message and button labels, and wires the close
 * icon. Button taps reach the OnDialogAction listener held by the base class.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.RippleUtil

class CurrencyConfirmDialog : WiderDialog() {
    /**
     * Must be set before init runs; if it is null, both placeholders become empty strings and no
     * button labels are set here.
     */
    var bundle: Bundle? = null
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBundle", e, "Checkout")
            }
        }
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBundle", e, "Checkout")
                return null
            }
        }

    override fun getLayout(): Int {
        try {
            return R.layout.dialog_currency_confirmation
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            return 0
        }
    }

    override fun init() {
        try {
            val switchCurrency = bundle?.getString("switch")
            val continueCurrency = bundle?.getString("continue")
            setTitle(context?.getString(R.string.ids_lbl_currency_confirmation))
            // {1} takes the switch currency and {0} the continue currency; a missing value is
            // replaced by an empty string.
            setMessage(
                context?.getString(R.string.ids_msg_currency_confirmation)
                    ?.replace("{1}", switchCurrency ?: "")?.replace("{0}", continueCurrency ?: ""))
            // Each button gets its label only when its currency is present.
            if (switchCurrency != null) {
                setButton0(
                    activity?.getString(R.string.ids_btn_currency_confirmation_switch)?.replace("{0}", switchCurrency))
            }
            if (continueCurrency != null) {
                setButton1(
                    activity?.getString(R.string.ids_btn_currency_confirmation_continue)
                        ?.replace("{0}", continueCurrency))
            }
            // Dismisses first and then notifies onButton3, so the listener runs after the dismiss
            // request.
            view?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
                try {
                    dismiss()
                    onDialogAction?.onButton3(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$2", e, "Checkout")
                }
            }
            // Adds a ripple foreground to the dialog's content view.
            RippleUtil.setForeground(context, mDialogContentView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null only if construction throws; the bundle is assigned directly to the
         * property.
         */
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle,
        ): CustomDialogFragment2? {
            try {
                val currencyConfirmDialog = CurrencyConfirmDialog()
                currencyConfirmDialog.setOnDialogAction(onDialogAction)
                currencyConfirmDialog.bundle = bundle
                return currencyConfirmDialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }
}
