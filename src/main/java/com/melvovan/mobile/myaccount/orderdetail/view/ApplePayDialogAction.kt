/*
 * Handles a three-button dialog: the first button only dismisses the dialog, and the other two do
 * nothing. Each handler reports any exception to HandleExceptionUtils with its own method name and
 * the "MyAccount" tag, so nothing propagates to the caller.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

internal class ApplePayDialogAction : OnDialogAction {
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
