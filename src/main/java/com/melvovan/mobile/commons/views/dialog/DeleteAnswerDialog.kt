/*
 * Asks the user to confirm deleting an answer, using CustomDialogFragment2 without overriding
 * getLayout. newInstance attaches the OnDialogAction and returns null if that throws. init sets
 * the title, the message, a cancel label on button 0 and a delete label on button 1. Every
 * exception is passed to HandleExceptionUtils under "Commons".
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class DeleteAnswerDialog : CustomDialogFragment2() {

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? =
            try {
                DeleteAnswerDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            } catch (it:Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    override fun init() {
        try {
            setTitle(getString(R.string.ids_btn_delete_answer))
            setMessage(getString(R.string.ids_txt_confirm_delete_answer))
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_lnk_delete))
        } catch (it:Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
