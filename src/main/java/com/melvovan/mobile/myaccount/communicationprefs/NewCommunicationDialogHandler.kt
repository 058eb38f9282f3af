/*
 * Starts the push-permission flow for a screen and reports the outcome through the inherited
 * callBack. initData picks a flow handler by type, and only TYPE_LAW_PROMOTION yields one, a
 * HomePageNotificationFlowHandler. startExecuteFlow then installs a grant callback and either
 * reports true at once, when notifications are already on, or shows the handler's choice dialog. A
 * "cancel" from that dialog becomes callBack(false), and the grant callback re-checks the setting
 * and reports the result. An exception at any step is reported under MyAccount and leaves
 * flowHandler null or the flow unstarted.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.DENY
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.GRANTED
import com.melvovan.mobile.service.CommunicationFlowType
import com.melvovan.mobile.service.CommunicationFlowType.TYPE_LAW_PROMOTION

import java.lang.ref.WeakReference

/**
 * Simple reusable {@link CommunicationDialogHandler}, not binding any particular UI extensions.
 * Invoke initData() to obtain subsequent behaviors
 */
open class NewCommunicationDialogHandler(
    type: CommunicationFlowType,
    baseFragment: Fragment,
    notificationPermissionCallback: (() -> Unit)? = null
) : CommunicationDialogHandler(type, baseFragment, notificationPermissionCallback) {

    /**
     * Held weakly so this handler does not keep the fragment alive; once the fragment is
     * collected, initData stores null.
     */
    private var fragmentRef = WeakReference(baseFragment)

    override fun initData() {
        try {
            flowHandler = checkPreferenceAndStartFlow(type)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initData", e, "MyAccount")
        }
    }

    /**
     * Returns null both when the fragment has been cleared and for any type other than
     * TYPE_LAW_PROMOTION.
     */
    private fun checkPreferenceAndStartFlow(flowType: CommunicationFlowType): BaseFlowHandler? {
        try {
            val fragment = fragmentRef.get() ?: return null
            return when (flowType) {
                TYPE_LAW_PROMOTION -> {
                    proceedHomePageFlowWithPreference(fragment)
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkPreferenceAndStartFlow", e, "MyAccount")
            return null
        }
    }

    private fun proceedHomePageFlowWithPreference(fragment: Fragment): HomePageNotificationFlowHandler? {
        try {
            // Only the "cancel" string is acted on; any other value the flow passes is ignored.
            return HomePageNotificationFlowHandler(fragment, liveData) {
                try {
                    if (it == "cancel") {
                        callBack?.invoke(false)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("proceedHomePageFlowWithPreference\$lambda\$0", e, "MyAccount")
                }
            }.also {
                startExecuteFlow(it, true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("proceedHomePageFlowWithPreference", e, "MyAccount")
            return null
        }
    }

    override fun setGrantCallback(flow: BaseFlowHandler) {
        try {
            // Reads the setting again at call time rather than reusing an earlier value, then
            // reports it and drives the flow: true dispatches GRANTED and false dispatches DENY.
            flow.grantCallback = {
                try {
                    val result = CommunicationPrefsManager.isNotificationEnabled()
                    callBack?.invoke(result)
                    flow.dispatch(if (result) GRANTED else DENY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setGrantCallback\$lambda\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGrantCallback", e, "MyAccount")
        }
    }

    private fun startExecuteFlow(flow: BaseFlowHandler, remotePushEnable: Boolean) {
        try {
            // The grant callback is attached before either branch, so the flow carries it even
            // when the dialog is skipped because notifications are already enabled.
            setGrantCallback(flow)
            if (CommunicationPrefsManager.isNotificationEnabled()) {
                callBack?.invoke(true)
            } else {
                flow.showChoiceDialog(remotePushEnable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startExecuteFlow", e, "MyAccount")
        }
    }
}
