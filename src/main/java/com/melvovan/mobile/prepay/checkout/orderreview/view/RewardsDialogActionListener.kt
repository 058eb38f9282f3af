package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Buttons of the rewards message dialog of the order review page (type 106): the dialog only
 * informs, so each button closes it.
 */
class RewardsDialogActionListener : OnDialogAction {
    override fun onButton1(dialog: DialogFragment) = close(dialog)

    override fun onButton2(dialog: DialogFragment) = close(dialog)

    override fun onButton3(dialog: DialogFragment) = close(dialog)

    private fun close(dialog: DialogFragment) {
        try {
            dialog.dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("close", e, "Checkout")
        }
    }
}
