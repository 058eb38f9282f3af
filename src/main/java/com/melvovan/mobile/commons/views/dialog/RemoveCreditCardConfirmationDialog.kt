/*
 * Builds a confirmation dialog for deleting a credit card. The factory attaches the caller's
 * OnDialogAction, and init fills the inherited message and two button labels from string
 * resources. Any exception in either step goes to HandleExceptionUtils under the "Commons" tag
 * instead of propagating.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class RemoveCreditCardConfirmationDialog : CustomDialogFragment2() {

    companion object Factory {
        /**
         * Returns null instead of throwing if creation fails, so callers must check for a null
         * dialog.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val dialog = RemoveCreditCardConfirmationDialog()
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
            val activity = activity
            // requireContext throws when the fragment has no context, and the catch below then
            // logs it, leaving both button labels unset.
            super.setMessage(requireContext().getString(R.string.ids_msg_delete_credit_card_confirmation))
            super.setButton0(activity?.getString(R.string.ids_btn_cancel))
            super.setButton1(activity?.getString(R.string.ids_lnk_delete))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::init.name,
                e,
                "Commons"
            )
        }

    }
}
