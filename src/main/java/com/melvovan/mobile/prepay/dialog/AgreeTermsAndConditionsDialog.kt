package com.melvovan.mobile.prepay.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.util.RippleUtil

/**
 * A dialog class here defines a message and a positive button for inform users that they have to agree terms and conditions in order to
 * proceed.
 */
class AgreeTermsAndConditionsDialog : CustomDialogFragment2() {

    /**
     * Any failure while filling the dialog is reported under "Checkout" and leaves the dialog
     * partly set up instead of crashing.
     */
    override fun init() {
        try {
            setMessage(getString(R.string.ids_txt_have_to_agree_tc))
            setButton0(getString(R.string.ids_btn_got_it))
            RippleUtil.setForeground(context, mDialogContentView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    companion object {

        /**
         * Creates a dialog for agreeing terms and condition dialog.
         *
         * @param onDialogAction : implemented type of OnDialogAction
         * @return created a dialog
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            try {
                val dialog = AgreeTermsAndConditionsDialog()
                // The action listener is attached here rather than through arguments, so it is not
                // restored if the fragment is recreated.
                dialog.setOnDialogAction(onDialogAction)
                return dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }
    }
}
