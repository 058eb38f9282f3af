/*
 * Asks the user to confirm turning a private list into a shared one. Button slot 0 holds Cancel
 * and slot 1 holds OK, and newInstance attaches the OnDialogAction callback.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ShareListConfirmationDialog : CustomDialogFragment2() {

    override fun init() {
        super.setMessage(getString(R.string.ids_txt_private_to_shared_confirm))
        super.setButton0(getString(R.string.ids_btn_cancel))
        super.setButton1(getString(R.string.ids_btn_ok))
    }

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return ShareListConfirmationDialog().apply {
                setOnDialogAction(onDialogAction)
            }
        }
    }
}
