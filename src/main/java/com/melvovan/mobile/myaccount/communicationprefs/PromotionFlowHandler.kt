/*
 * Runs a promotional push opt-in flow as a chain of ProcessStatus steps in handleStatus. START
 * leads to CALL_API, which calls callApi for the push channel's promotion notification with
 * CHECK_PERMISSION as its status. CHECK_PERMISSION shows the enable dialog when notifications are
 * off and otherwise dispatches GRANTED, which shows a success dialog and dispatches DONE. The
 * other overrides give the base handler this flow's time-period key and its impression and later
 * analytics event types. Subclasses such as HomePageNotificationFlowHandler override single steps
 * and leave the rest to this class.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_PROMOTIONAL_POPUP_LATER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_PUSH_PROMOTIONAL_IMPRESSION
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.E_PUSH_PROMOTIONAL_OPTIN
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.CALL_API
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.CHECK_PERMISSION
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.DENY
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.DONE
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.GRANTED
import com.melvovan.mobile.myaccount.communicationprefs.ProcessStatus.START

open class PromotionFlowHandler(
    fragment: Fragment,
    liveData: MutableLiveData<ProcessStatus>,
    notificationPermissionCallback: ((String) -> Unit)?
) : BaseFlowHandler(fragment, liveData, notificationPermissionCallback) {

    override fun handleStatus(processStatus: ProcessStatus) {
        try {
            when (processStatus) {
                START -> {
                    dispatch(CALL_API)
                }
                CALL_API -> {
                    callApi(
                        channel = "push",
                        notificationName = "promotion",
                        processStatus = CHECK_PERMISSION,
                        eventType = E_PUSH_PROMOTIONAL_OPTIN
                    )
                }
                CHECK_PERMISSION -> {
                    if (!notificationTool.isNotificationEnabled()) {
                        showEnableDialog()
                    } else {
                        dispatch(GRANTED)
                    }
                }
                GRANTED -> {
                    // The success dialog gets an empty Bundle; no parameters are put into it.
                    val params = Bundle()
                    showCommunicationSuccessDialog(params)
                    dispatch(DONE)
                }
                DENY -> {
                
                }
                else -> dispatch(START)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleStatus", e, "MyAccount")
        }
    }

    /**
     * Fixed key that this flow hands to the base handler.
     */
    override fun getTimePeriodKey(): String = "PROPERTY_COMMUNICATION_PROMOTION"

    /**
     * Each event getter reports any exception under MyAccount and returns null if reading the
     * constant fails.
     */
    override fun getImpressionType(): AnalyticsEvent.EventType? = try {
        E_PUSH_PROMOTIONAL_IMPRESSION
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getImpressionType", e, "MyAccount")
        null
    }

    override fun getLaterType(): AnalyticsEvent.EventType? = try {
        E_PROMOTIONAL_POPUP_LATER
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLaterType", e, "MyAccount")
        null
    }

}
