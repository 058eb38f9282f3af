/*
 * Runs the push-promotion opt-in as a chain of ProcessStatus steps: each status is posted to
 * LiveData, observed with the fragment as lifecycle owner, and handled by dispatching the next
 * one. The chain goes START, CALL_API, then callApi is given CHECK_PERMISSION; that step shows an
 * enable dialog or moves to GRANTED, success dialog and DONE. The observer is removed in
 * onDestroy.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import java.lang.ref.WeakReference

class PromotionFlowHandler(
    fragmentRef: WeakReference<BaseFragment>,
    notificationPermissionCallback: (permission: String) -> Unit
) : BaseFlowHandler(fragmentRef, notificationPermissionCallback) {

    private val mLiveData = MutableLiveData<ProcessStatus>()

    /**
     * The observer is attached only if the fragment still exists at construction; otherwise posted
     * statuses are never handled.
     */
    init {
        fragmentRef.get()?.let {
            mLiveData.observe(
                it,
                Observer {
                    processStatus ->
                    handlePushPromotionStatus(processStatus)
                }
            )
        }
    }

    override fun dispatch(status: ProcessStatus) {
        // DONE is never posted, so finishing ends the chain instead of reaching the else branch
        // and restarting at START.
        if (status != ProcessStatus.DONE)
            // postValue delivers later on the main thread, and if several values are posted before
            // delivery only the last one arrives.
            mLiveData.postValue(status)
    }

    override fun onDestroy(baseFragment: BaseFragment) {
        super.onDestroy(baseFragment)
        mLiveData.removeObservers(baseFragment)
    }

    private fun handlePushPromotionStatus(processStatus: ProcessStatus) {
        when (processStatus) {
            ProcessStatus.START -> {
                dispatch(ProcessStatus.CALL_API)
            }
            ProcessStatus.CALL_API -> {
                callApi(
                    "push",
                    "promotion",
                    ProcessStatus.CHECK_PERMISSION,
                    EventType.E_PUSH_PROMOTIONAL_OPTIN
                )
            }
            ProcessStatus.CHECK_PERMISSION -> {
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
                dispatch(ProcessStatus.START)
            }
        }
    }

    override fun getTimePeriodKey(): String {
        return "PROPERTY_COMMUNICATION_PROMOTION"
    }

    override fun getImpressionType(): EventType {
        return EventType.E_PUSH_PROMOTIONAL_IMPRESSION
    }

    override fun getLaterType(): EventType {
        return EventType.E_PROMOTIONAL_POPUP_LATER
    }
}
