/*
 * Confirms removal of a payment account in a dialog that sets a message but no title, and draws
 * its delete button in red. newInstance attaches the OnDialogAction or returns null on failure.
 * init fills the message and both buttons, then colors button 1.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class DeletePaymentAccountDialog : CustomDialogFragment2() {

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? =
            try {
                DeletePaymentAccountDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            } catch (it:Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    override fun init() {
        try {
            setMessage(getString(R.string.ids_txt_delete_payment_account))
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_btn_delete))
            // The safe call skips the red color when mButton1 is null and leaves the label set
            // above in place.
            mButton1?.setTextColor(resources.getColor(R.color.red_x))
        } catch (it:Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
