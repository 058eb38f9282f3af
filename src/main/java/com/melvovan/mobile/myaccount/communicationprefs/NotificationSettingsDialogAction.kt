/*
 * Handles the three buttons of a dialog. Button 1 opens notification settings through
 * NotificationUtil and then closes the dialog. Buttons 2 and 3 only close it. Every handler
 * reports exceptions to HandleExceptionUtils under "MyAccount" rather than letting them escape.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.NotificationUtil

class NotificationSettingsDialogAction(private val activity: FragmentActivity) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
        // A null dialog skips both steps, so settings are never opened when there is no dialog to
        // close.
        if (dialogFragment == null) return

        try {
            NotificationUtil.startNotificationSetting(activity)
            // Closing comes after the settings call, so if that call throws, the dialog stays
            // open; allowing state loss avoids the commit error after the activity has saved its
            // state.
            dialogFragment.dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
        }
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        try {
            // The ?. call turns a null dialog into a no-op here.
            dialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
        }
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
        }
    }
}
