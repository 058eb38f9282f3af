package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Action for when a cancel order fails due to an internal error
 */
class OrderCancelFailInternalErrorDialogAction : OnDialogAction {
    /**
     * Only the first button acts; it dismisses without finishing, so the user stays on order
     * details.
     */
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
