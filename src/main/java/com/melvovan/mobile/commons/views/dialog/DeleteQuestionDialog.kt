/*
 * Asks the user to confirm deleting a question, using CustomDialogFragment2 with no layout
 * override. newInstance attaches the OnDialogAction or returns null if that throws. init sets the
 * title, the message, cancel on button 0 and delete on button 1.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class DeleteQuestionDialog : CustomDialogFragment2() {

    companion object Factory {
        /**
         * The return type is the base type, so callers receive a CustomDialogFragment2? and need
         * no reference to this class.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? =
            try{
                DeleteQuestionDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            } catch (it:Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    override fun init() {
        try {
            setTitle(getString(R.string.ids_btn_delete_question))
            setMessage(getString(R.string.ids_txt_confirm_delete_question))
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_lnk_delete))
        } catch (it:Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
