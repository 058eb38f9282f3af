/*
 * Shows the first-time rewards code message with a single OK button in slot 0; init does not
 * change whether the dialog can be cancelled. newInstance attaches the OnDialogAction callback
 * before the dialog is returned.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class RewardsCodeUnavailableDialog : CustomDialogFragment2() {

    override fun init() {
        super.setMessage(getString(R.string.ids_rwd_lbl_first_time_code))
        super.setButton0(getString(R.string.ids_btn_ok))
    }

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return RewardsCodeUnavailableDialog().apply {
                setOnDialogAction(onDialogAction)
            }
        }
    }
}
