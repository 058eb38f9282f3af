/*
 * Drives the push transactional opt-in as a chain of ProcessStatus steps posted to a LiveData that
 * the fragment's lifecycle observes. Each handled status dispatches the next one, from START
 * through the API call and notification check to the success dialog. DONE is never posted, which
 * ends the chain, and onDestroy removes the fragment's observers.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import java.lang.ref.WeakReference

class TransactionalFLowHandler(
    fragmentRef: WeakReference<BaseFragment>,
    notificationPermissionCallback: (deniedPermission: String) -> Unit
) :
    BaseFlowHandler(fragmentRef, notificationPermissionCallback) {
    private val mLiveData = MutableLiveData<ProcessStatus>()

    init {
        // Observes only if the fragment is still reachable at construction; otherwise no status
        // posted later is ever handled.
        fragmentRef.get()?.let { mLiveData.observe(it, Observer { handlePushTransactionalStatus(it) }) }
    }

    override fun dispatch(status: ProcessStatus) {
        if (status != ProcessStatus.DONE)
            // postValue hands the status to the main thread later, so handling never runs inside
            // this call.
            mLiveData.postValue(status)
    }

    override fun onDestroy(baseFragment: BaseFragment) {
        super.onDestroy(baseFragment)
        mLiveData.removeObservers(baseFragment)
    }

    private fun handlePushTransactionalStatus(status: ProcessStatus) {
        if (fragmentRef.get() != null) {
            when (status) {
                ProcessStatus.START -> {
                    dispatch(ProcessStatus.CALL_API)
                }

                ProcessStatus.CALL_API ->
                    callApi("push", "transactional", ProcessStatus.CHECK_PERMISSION, AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_OPTIN)

                ProcessStatus.CHECK_PERMISSION -> {
                    // Disabled notifications stop the chain at the enable dialog instead of moving
                    // on to GRANTED.
                    if (!notificationTool.isNotificationEnabled()) {
                        showEnableDialog()
                    } else {
                        dispatch(ProcessStatus.GRANTED)
                    }
                }

                ProcessStatus.GRANTED -> {
                    showCommunicationSuccessDialog(Bundle())
                    dispatch(ProcessStatus.DONE)
                }

                else -> {
                    // Any status outside the handled cases restarts the flow from START.
                    dispatch(ProcessStatus.START)
                }
            }
        }
    }

    override fun getTimePeriodKey() = "PROPERTY_COMMUNICATION_TRANSACTIONAL"
    override fun getImpressionType() = AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_IMPRESSION
    override fun getLaterType() = AnalyticsEvent.EventType.E_TRANSACTIONAL_POPUP_LATER
}
