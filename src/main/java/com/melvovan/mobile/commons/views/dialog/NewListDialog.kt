/*
 * Builds a dialog for creating a new list, with a title entry field, a private or shared choice,
 * and Cancel and Save buttons. All of these are set up in init through CustomDialogFragment2
 * setters on the radiobutton_edit_dialog layout. It takes no arguments bundle, so instances differ
 * only in the attached OnDialogAction.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class NewListDialog : CustomDialogFragment2() {
    override fun init() {
        try {
            super.setTitle(getString(R.string.ids_btn_add_new_list))
            super.setMessage(getString(R.string.ids_txt_shared_private_info))
            // Cancel is placed in button slot 0 and Save in slot 1.
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_btn_save))
            // The entry field starts empty; the second value is the list-title label string.
            super.setEditText("", getString(R.string.ids_lbl_list_title))
            super.setRadioButton1(getString(R.string.ids_lbl_private))
            super.setRadioButton2(getString(R.string.ids_lbl_shared))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    override fun getLayout(): Int = try {
        R.layout.radiobutton_edit_dialog
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e, "Commons")
        0
    }

    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val frag = NewListDialog()
                frag.onDialogAction = onDialogAction
                frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
