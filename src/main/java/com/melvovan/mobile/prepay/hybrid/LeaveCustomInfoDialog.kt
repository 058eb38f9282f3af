/*
 * Shows LeaveConfirmationDialog with a title and message from the caller. newInstance stores them
 * in the fragment arguments, and init reads them back from there.
 */
package com.melvovan.mobile.prepay.hybrid

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveConfirmationDialog

/**
 * Leave prompt of the customs information page: the given title and message above the cancel and
 * leave buttons of LeaveConfirmationDialog.
 */
class LeaveCustomInfoDialog : LeaveConfirmationDialog() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        fun newInstance(title: String?, message: String?, onDialogAction: OnDialogAction?): LeaveCustomInfoDialog {
            return LeaveCustomInfoDialog().also {
                it.arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
                it.setOnDialogAction(onDialogAction)
            }
        }
    }

    override fun init() {
        super.init()
        // Runs after super.init(), so the base dialog is set up before the title and message are
        // applied. A missing argument reaches setTitle and setMessage as null.
        setTitle(arguments?.getString(ARG_TITLE))
        setMessage(arguments?.getString(ARG_MESSAGE))
    }
}
