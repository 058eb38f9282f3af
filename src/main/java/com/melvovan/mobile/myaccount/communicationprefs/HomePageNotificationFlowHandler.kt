/*
 * Adapts the promotion permission flow for a home-page dialog. handleStatus handles
 * CHECK_PERMISSION and GRANTED itself and passes every other status to PromotionFlowHandler.
 * showChoiceDialog shows an OptInEnablePushPermissionDialog under the tag
 * HOME_PAGE_COMMS_PERMISSION_DIALOG, and the GRANTED branch later looks up that same tag to close
 * it. The deny button reports "cancel" through notificationPermissionCallback, which
 * NewCommunicationDialogHandler turns into a false result. Each method and button callback catches
 * Exception and reports it through HandleExceptionUtils under MyAccount instead of letting it
 * escape.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_SYSTEMPUSH_DENY
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_SYSTEMPUSH_ENABLE
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.CHECK_PERMISSION
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.DENY
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.GRANTED
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInEnablePushPermissionDialog
import com.melvovan.mobile.myaccount.track.trackNotificationPermissionClick

class HomePageNotificationFlowHandler(
    private val fragment: Fragment,
    liveData: MutableLiveData<ProcessStatus>,
    notificationPermissionCallback: ((String) -> Unit)?
) : PromotionFlowHandler(fragment, liveData, notificationPermissionCallback) {

    /**
     * Set to true after either the choice dialog or the enable dialog has been shown; nothing in
     * this class resets it.
     */
    private var anyRequestEnableDialogShowed = false

    override fun handleStatus(processStatus: ProcessStatus) {
        try {
            when (processStatus) {
                CHECK_PERMISSION -> {
                    if (!notificationTool.isNotificationEnabled()) {
                        showEnableDialog()
                    } else {
                        dispatch(GRANTED)
                    }
                }
                // The parent shows a success dialog and moves on to DONE, but here granting only
                // closes the permission dialog found under the shared tag. If no such dialog
                // exists, or the fragment has no manager, nothing happens.
                GRANTED -> {
                    (this.fragment.fragmentManager?.findFragmentByTag("HOME_PAGE_COMMS_PERMISSION_DIALOG")
                        as? AppCompatDialogFragment)?.dismiss()
                }
                else -> super.handleStatus(processStatus)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleStatus", e, "MyAccount")
        }
    }

    override fun showChoiceDialog(remotePushEnable: Boolean) {
        try {
            // Nothing is shown once the fragment reference is cleared or the fragment has no
            // activity.
            fragmentRef.get()?.activity?.also { activity ->
                val dialog =
                    activity.supportFragmentManager.findFragmentByTag("HOME_PAGE_COMMS_PERMISSION_DIALOG")
                            as? AppCompatDialogFragment

                // Any earlier dialog under the same tag is closed first, so repeated calls do not
                // leave an older copy on screen.
                dialog?.dismiss()

                DialogFactory.getDialog(OptInEnablePushPermissionDialog::class.java, object : OnDialogAction {

                    // Opens notification settings and logs the enable choice, but neither
                    // dismisses the dialog nor dispatches a status; all of it is skipped when
                    // dialogFragment is null.
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.also {
                                startNotificationSetting()
                                logEventExcludeFA(E_SYSTEMPUSH_ENABLE)
                                trackNotificationPermissionClick(true)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
                        }
                    }

                    // Deny path: dispatches DENY, reports "cancel" to the owner, then closes the
                    // dialog, allowing state loss so a dismissal after the host saved its state
                    // does not throw.
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.also {
                                dispatch(DENY)
                                notificationPermissionCallback?.invoke("cancel")
                                it.dismissAllowingStateLoss()
                                logEventExcludeFA(E_SYSTEMPUSH_DENY)
                                trackNotificationPermissionClick(false)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
                        }
                    }

                    // Dispatches DENY even when dialogFragment is null, and unlike onButton2 sends
                    // no callback and logs no analytics.
                    override fun onButton3(dialogFragment: DialogFragment?) {
                        try {
                            dispatch(DENY)
                            dialogFragment?.also {
                                it.dismissAllowingStateLoss()
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
                        }
                    }
                }).show(activity.supportFragmentManager, "HOME_PAGE_COMMS_PERMISSION_DIALOG")
                anyRequestEnableDialogShowed = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showChoiceDialog", e, "MyAccount")
        }
    }

    override fun showEnableDialog(
        positiveAction: ((dialogFragment: DialogFragment?) -> Unit)?,
        negativeAction: ((dialogFragment: DialogFragment?) -> Unit)?
    ) {
        // The flag is only set when the parent call returns normally; if that call throws, the
        // flag keeps its previous value.
        try {
            super.showEnableDialog(positiveAction, negativeAction)
            anyRequestEnableDialogShowed = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showEnableDialog", e, "MyAccount")
        }
    }

}
