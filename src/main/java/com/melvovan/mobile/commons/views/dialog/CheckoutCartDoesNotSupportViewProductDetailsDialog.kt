/*
 * Shows a one-button notice that product details can't be viewed from the checkout cart. The text
 * comes from string resources in init, and the OnDialogAction given to newInstance is attached for
 * the base dialog to use.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class CheckoutCartDoesNotSupportViewProductDetailsDialog : CustomDialogFragment2() {
    override fun init() {
        try {
            super.setMessage(getString(R.string.ids_txt_not_supported_view_pd))
            // Only button0 is set, so the dialog offers a single acknowledgement button.
            super.setButton0(getString(R.string.ids_btn_got_it))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object {
        /**
         * Returns null, after reporting the error, when construction fails, so callers must check
         * the result.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val clearTrayCompareDialog = CheckoutCartDoesNotSupportViewProductDetailsDialog()
                clearTrayCompareDialog.setOnDialogAction(onDialogAction)
                clearTrayCompareDialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
