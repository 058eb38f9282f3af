/*
 * Reacts to a dialog's buttons: the first button only closes the dialog, while the second and
 * third do nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Action for Apple pay dialog
 */
class ApplePayDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
