/*
 * Handles a three-button dialog built with a FragmentActivity. The first button dismisses the
 * dialog, sets RESULT_OK on that activity and finishes it, and the other two buttons do nothing.
 * Each handler reports any exception under "MyAccount".
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.app.Activity.RESULT_OK
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

internal class OrderCancelFailCustomErrorDialogAction(private val activity: FragmentActivity) :
    OnDialogAction {
    override fun onButton1(dialog: DialogFragment) {
        try {
            dialog.dismiss()
            // setResult is called before finish() so the result is in place when the activity
            // closes and is returned to its caller.
            activity.setResult(RESULT_OK)
            activity.finish()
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
