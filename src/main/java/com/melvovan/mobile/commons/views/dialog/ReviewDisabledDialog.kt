/*
 * Shows a message that writing reviews is disabled, with one OK button; setCancelable(false) means
 * the user must press the button to close it. newInstance attaches the OnDialogAction callback.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ReviewDisabledDialog : CustomDialogFragment2() {

    override fun init() {
        super.setMessage(getString(R.string.ids_txt_write_reviews_disabled_violation))
        super.setButton0(getString(R.string.ids_btn_ok))
        setCancelable(false)
    }

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return ReviewDisabledDialog().apply {
                setOnDialogAction(onDialogAction)
            }
        }
    }
}
