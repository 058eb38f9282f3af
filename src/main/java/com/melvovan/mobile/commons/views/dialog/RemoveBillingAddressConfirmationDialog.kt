/*
 * Builds a confirmation dialog for deleting a billing address, with a title, a message, a cancel
 * button and a delete button. newInstance attaches the OnDialogAction, and init sets the texts
 * through the base class setters.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class RemoveBillingAddressConfirmationDialog: CustomDialogFragment2() {
    companion object Factory{
        /**
         * Returns null only if creating the dialog throws, so callers must check before showing
         * it.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2?{
            try{
                return RemoveBillingAddressConfirmationDialog()
                    .apply {
                        this.onDialogAction = onDialogAction
                    }
            }catch (e: Exception){
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                return null
            }
        }
    }
    override fun init() {
        try {
            // Every setter runs inside the activity check. When the fragment has no activity, none
            // of the texts is set, rather than null being passed to the setters.
            activity?.let { context ->
                super.setTitle(context.getString(R.string.ids_delete_billing_address))
                super.setMessage(context.getString(R.string.ids_txt_delete_billing_address))
                super.setButton0(context.getString(R.string.ids_btn_cancel))
                super.setButton1(context.getString(R.string.ids_lnk_delete))
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
