/*
 * Builds the confirmation dialog for removing a product from the comparison list. The factory
 * attaches the caller's OnDialogAction, and init fills the inherited title, message and two button
 * labels from resources.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

/**
 * Dialog to confirm removing a compared product
 */
class RemoveProductCompareDialog : CustomDialogFragment2() {

    companion object Factory {
        /**
         * Logs and returns null if creation fails, so the caller must check the result before
         * showing it.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val dialog = RemoveProductCompareDialog()
                dialog.onDialogAction = onDialogAction
                dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    ::newInstance.name,
                    e,
                    "Commons"
                )
                null
            }
        }
    }


    override fun init() {
        // Fragment.getString throws when the fragment is not attached. The catch then logs it, and
        // the labels not yet set stay unset.
        try {
            super.setTitle(getString(R.string.ids_lbl_remove_product))
            super.setMessage(getString(R.string.ids_txt_remove_compare_product))
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_btn_remove))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::init.name,
                e,
                "Commons"
            )
        }
    }
}
