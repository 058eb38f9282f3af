/*
 * Asks the user whether to leave the shipping address screen, on CustomDialogFragment2 with no
 * title. newInstance attaches the OnDialogAction or returns null on failure. init builds the
 * message and the cancel and leave buttons.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ExitShippingAddressConfirmationDialog : CustomDialogFragment2() {

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? =
            try{
                ExitShippingAddressConfirmationDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            } catch (it: Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    override fun init() {
        try {
            // The two strings are joined with a space. If activity is null, Kotlin's nullable
            // string concatenation writes "null" for each missing part instead of failing.
            setMessage(activity?.getString(R.string.ids_txt_sure_to_leave) + " " + activity?.getString(R.string.ids_txt_info_filled_lost))
            setButton0(activity?.getString(R.string.ids_btn_cancel))
            setButton1(activity?.getString(R.string.ids_lbl_leave))
        } catch (it: Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
