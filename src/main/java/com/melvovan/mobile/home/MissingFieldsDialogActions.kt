/*
 * Actions for the missing-fields dialog: the first button closes the dialog, and the second and
 * third do nothing.
 */
package com.melvovan.mobile.home

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class MissingFieldsDialogActions : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        try {
            // A failure while dismissing is reported to HandleExceptionUtils rather than thrown.
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.home")
        }
    }

    override fun onButton2(dialogFragment: DialogFragment) {}
    override fun onButton3(dialogFragment: DialogFragment) {}
}
