/*
 * Builds a confirmation dialog with a message, a cancel button and a make-public button.
 * newInstance attaches the OnDialogAction, and init sets the texts through the base class setters.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class PublicListConfirmationDialog : CustomDialogFragment2() {
    companion object Factory {
        /**
         * Returns null only if creating the dialog throws.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            try {
                return PublicListConfirmationDialog().apply {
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
            // getString throws when the fragment has no context. The catch then skips the
            // remaining setters.
            super.setMessage(getString(R.string.ids_txt_this_list_private))
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_lbl_make_public))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
