/*
 * Button handler for the disclaimer dialog: the first button does nothing, the second dismisses
 * the dialog and stores true under a preference key, and the third only dismisses.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class DisclaimerDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
            // The flag is written after dismissal, so if dismiss throws the flag is never stored
            // and the error goes to the catch block.
            PreferenceManager.getInstance().setBooleanValue("property_show_gl_popup_msg_dialog", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e)
        }
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e)
        }
    }
}
