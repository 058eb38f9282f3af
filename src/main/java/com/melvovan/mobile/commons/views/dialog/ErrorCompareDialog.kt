/*
 * Shows the compare-limit error text with an error title as a single-button dialog on
 * CustomDialogFragment2. newInstance attaches the OnDialogAction or returns null if that throws.
 * init fills in the texts, and exceptions go to HandleExceptionUtils under "Commons".
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ErrorCompareDialog : CustomDialogFragment2() {

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? =
            try {
                ErrorCompareDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            } catch (it: Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    override fun init() {
        try {
            setTitle(getString(R.string.ids_ttl_error_a))
            setMessage(getString(R.string.ids_txt_compare_limit_error))
            // Only button 0 is given a label, so the dialog offers just an OK choice.
            setButton0(getString(R.string.ids_btn_ok))
        } catch (it: Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
