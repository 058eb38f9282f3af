/*
 * Dialog button handler in which only the third button does anything, dismissing the dialog; the
 * first two are empty, and dismiss failures are reported under the tag "onButton3".
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class PopupMessageDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
    }

    override fun onButton2(dialogFragment: DialogFragment) {
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e)
        }
    }
}
