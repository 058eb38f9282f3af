/*
 * Shows a two-button dialog about changing a name, built on CustomDialogFragment2. newInstance
 * attaches the OnDialogAction, getLayout supplies a dedicated layout, and init fills in the title,
 * message and buttons before applying colors. Each method passes caught exceptions to
 * HandleExceptionUtils with the "Commons" tag instead of rethrowing.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class CustomsInfoChangeNameDialog : CustomDialogFragment2() {
    
    companion object {
        /**
         * Yields null if creating the dialog or attaching the action throws, so callers must
         * handle a missing dialog.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomsInfoChangeNameDialog? =
            try {
                CustomsInfoChangeNameDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            }catch (it:Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }
    override fun getLayout(): Int {
        return try {
            R.layout.dialog_customs_info_change_name
        }catch (it:Exception){
            HandleExceptionUtils.handleException("getLayout", it, "Commons")
            0
        }
    }

    override fun init() {
        try {
            setTitle(getString(R.string.ids_btn_change_name))
            setMessage(getString(R.string.ids_txt_change_name_notes))
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_btn_confirm_a))
            
            // The colors are applied after the texts, so if this step throws, the title, message
            // and buttons are already set.
            mButton0.setTextColor(context!!.getColor(R.color.ColorTextPrimary))
            view?.setBackgroundColor(context!!.getColor(R.color.ColorBgWhite))
        }catch (it:Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
