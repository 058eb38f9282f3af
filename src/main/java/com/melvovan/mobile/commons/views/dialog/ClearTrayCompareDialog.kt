/*
 * Asks the user to confirm clearing the compare tray. It sets a title, a message, a cancel button
 * as button0 and a clear button as button1. How each button reaches the OnDialogAction passed to
 * newInstance is handled by the base dialog.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ClearTrayCompareDialog : CustomDialogFragment2() {
    override fun init() {
        try {
            super.setTitle(getString(R.string.ids_lbl_clear_tray))
            super.setMessage(getString(R.string.ids_txt_clear_tray_desc))
            // Button order matters to callers: cancel sits at index 0 and clear at index 1.
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_btn_clear_a))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object Factory {
        /**
         * Returns null, after reporting the error, when construction fails.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val clearTrayCompareDialog = ClearTrayCompareDialog()
                clearTrayCompareDialog.setOnDialogAction(onDialogAction)
                clearTrayCompareDialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
