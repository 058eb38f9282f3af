/*
 * Shows a notice that the list is now private, with a single OK button, and calls
 * disableBackPress. newInstance attaches the OnDialogAction, and init sets the text.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class PrivateListEnabledDialog : CustomDialogFragment2() {
    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            try {
                return PrivateListEnabledDialog().apply {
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
            // activity?.getString yields null when the fragment has no activity, so null is passed
            // to the setters instead of an exception being thrown.
            super.setMessage(activity?.getString(R.string.ids_txt_list_private_enabled))
            super.setButton0(activity?.getString(R.string.ids_btn_ok))
            // Called after the texts are set. If a setter throws, this call is skipped.
            disableBackPress()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
