/*
 * Button handler for an accept-terms dialog: the first button closes the dialog, and the second
 * and third buttons do nothing.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class AcceptTermsDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        try {
            // If dismissing throws, the exception is reported to the shared handler under the
            // Checkout tag and does not propagate.
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "Checkout")
        }
    }

    override fun onButton2(dialogFragment: DialogFragment) {

    }

    override fun onButton3(dialogFragment: DialogFragment) {

    }
}
