/*
 * Asks the user to confirm deleting a note, using CustomDialogFragment2 with no layout override.
 * newInstance attaches the OnDialogAction, or returns null if that throws. init fills the title,
 * the message and the cancel and delete buttons.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class DeleteNoteDialog : CustomDialogFragment2() {

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? =
            try {
                DeleteNoteDialog().apply {
                    setOnDialogAction(onDialogAction)
                }
            } catch (it:Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    override fun init() {
        try {
            // Strings come from activity?.getString, so when no activity is attached each setter
            // receives null instead of the lookup throwing.
            setTitle(activity?.getString(R.string.ids_lbl_delete_note))
            setMessage(activity?.getString(R.string.ids_txt_delete_note_message))
            setButton0(activity?.getString(R.string.ids_btn_cancel))
            setButton1(activity?.getString(R.string.ids_lnk_delete))
        } catch (it:Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
        }
    }
}
