/*
 * Builds the dialog confirming deletion of a shipping address. The factory stores the caller's
 * OnDialogAction, and init fills the title, message and the cancel and delete labels from
 * resources. Errors in either step are passed to HandleExceptionUtils with the "Commons" tag.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class RemoveShippingAddressConfirmationDialog : CustomDialogFragment2() {

    companion object Factory {
        /**
         * Returns null instead of throwing when creation fails, so callers must check the result.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val dialog = RemoveShippingAddressConfirmationDialog()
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
        try {
            // When the fragment has no activity, the block is skipped silently. This leaves every
            // text unset without reaching the catch below.
            activity?.let { activity ->
                super.setTitle(activity.getString(R.string.ids_delete_shipping_address))
                super.setMessage(activity.getString(R.string.ids_txt_delete_shipping_address))
                super.setButton0(activity.getString(R.string.ids_btn_cancel))
                super.setButton1(activity.getString(R.string.ids_lnk_delete))
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::init.name,
                e,
                "Commons"
            )
        }
    }
}
