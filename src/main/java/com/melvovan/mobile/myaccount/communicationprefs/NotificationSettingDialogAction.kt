/*
 * Button handlers for a notification-settings dialog. The first button opens the system
 * notification settings for the stored activity and closes the dialog, and the other two only
 * close it. Each handler does nothing when given a null dialog and dismisses with state loss
 * allowed, so it does not throw after the activity has saved its state.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.NotificationUtil

class NotificationSettingDialogAction(private val activity: FragmentActivity) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.also {
                NotificationUtil.startNotificationSetting(activity)
                it.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
        }
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.also {
                it.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
        }
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.also {
                it.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
        }
    }
}
