/*
 * Builds a confirmation dialog on CustomDialogFragment2 with a message, a cancel button, a
 * make-private button and a don't-show-again checkbox. newInstance only attaches the
 * OnDialogAction, and init fills in the texts through the base class setters.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class PrivateListConfirmationDialog : CustomDialogFragment2() {
    companion object Factory {
        /**
         * Returns null only if creating the dialog throws.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            try {
                return PrivateListConfirmationDialog().apply {
                    this.onDialogAction = onDialogAction
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                return null
            }
        }
    }

    override fun init() {
        try {
            // Fragment.getString needs an attached context. Without one it throws, the catch below
            // handles it, and the remaining setters are skipped.
            super.setMessage(getString(R.string.ids_txt_private_list_info))
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_lbl_make_private))
            super.setCheckBox(getString(R.string.ids_btn_dont_show_again))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
