/*
 * Runs the transactional push opt-in as a status machine: START leads to CALL_API, which calls
 * callApi for "push"/"transactional" with CHECK_PERMISSION as the next status, and
 * CHECK_PERMISSION either shows the enable dialog or moves on to GRANTED. GRANTED shows the
 * communication success dialog and then dispatches DONE, and statuses not named here go back to
 * START.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

/**
 * Transactional push opt-in flow.
 * Shows the communication success dialog once notifications are enabled.
 **/
internal class TransactionalFLowHandler(
    fragment: Fragment,
    liveData: MutableLiveData<ProcessStatus>, notificationPermissionCallback: ((String) -> Unit)?,
) :
    BaseFlowHandler(fragment, liveData, notificationPermissionCallback) {
    override fun handleStatus(processStatus: ProcessStatus) {
        // The local fragment is not used further; this line only stops handling once the fragment
        // reference yields null.
        val fragment = fragmentRef.get() ?: return
        when (processStatus) {
            ProcessStatus.START -> {
                dispatch(ProcessStatus.CALL_API)
            }
            ProcessStatus.CALL_API -> {
                callApi(
                    "push",
                    "transactional",
                    ProcessStatus.CHECK_PERMISSION,
                    AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_OPTIN
                )
            }
            ProcessStatus.CHECK_PERMISSION -> {
                (if (!notificationTool.isNotificationEnabled()) {
                    // Notifications are off, so the flow waits on the enable dialog and dispatches
                    // nothing here.
                    showEnableDialog()
                } else {
                    dispatch(ProcessStatus.GRANTED)
                })
            }
            ProcessStatus.GRANTED -> {
                // The empty Bundle passes no arguments to the success dialog.
                showCommunicationSuccessDialog(Bundle())
                dispatch(ProcessStatus.DONE)
            }
            else -> {
                dispatch(ProcessStatus.START)
            }
        }
    }

    /**
     * The key and both event types match TransactionNotifyMePushFlowHandler.
     */
    override fun getTimePeriodKey(): String = "PROPERTY_COMMUNICATION_TRANSACTIONAL"

    override fun getImpressionType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_IMPRESSION

    override fun getLaterType(): AnalyticsEvent.EventType? {
        return AnalyticsEvent.EventType.E_TRANSACTIONAL_POPUP_LATER
    }
}
