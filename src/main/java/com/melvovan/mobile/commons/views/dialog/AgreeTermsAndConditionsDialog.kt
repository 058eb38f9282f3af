/*
 * Builds a one-button message dialog whose text and button label come from string resources; the
 * factory attaches the caller's action handler before returning it.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class AgreeTermsAndConditionsDialog : CustomDialogFragment2() {

    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = AgreeTermsAndConditionsDialog()
            dialog.onDialogAction = onDialogAction
            return dialog
        }
    }

    /**
     * Sets only the message and button 0.
     */
    override fun init() {
        setMessage(getString(R.string.have_to_agree_tc))
        setButton0(getString(R.string.got_it))
    }
}
