/*
 * Handles a three-button dialog: the first button only dismisses it, and the other two do nothing.
 * Unlike handlers that hold an activity, this one leaves the current screen open. Each handler
 * reports any exception under "MyAccount".
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

internal class OrderCancelFailInternalErrorDialogAction : OnDialogAction {
    override fun onButton1(dialog: DialogFragment) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
        }
    }

    override fun onButton2(dialog: DialogFragment) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
        }
    }

    override fun onButton3(dialog: DialogFragment) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
        }
    }
}
