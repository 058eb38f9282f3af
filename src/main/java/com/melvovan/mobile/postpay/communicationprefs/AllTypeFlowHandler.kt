/*
 * Runs the all-types communication opt-in as a small state machine. dispatch posts each status
 * except DONE to LiveData, which is observed by the hosting fragment, and the observer moves the
 * flow to its next step. START leads to CALL_API. CALL_API makes the promotion and transactional
 * requests, and only the promotion request is passed CHECK_PERMISSION. That step shows an enable
 * dialog, or a success dialog when notifications are already on. onDestroy detaches the observer.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl as ProductDetailFragmentV3RKt
import java.lang.ref.WeakReference

class AllTypeFlowHandler(fragmentRef: WeakReference<BaseFragment>, notificationPermissionCallback: ((String) -> Unit)?) :
    BaseFlowHandler(fragmentRef, notificationPermissionCallback) {

    private val mLiveData: MutableLiveData<ProcessStatus> = MutableLiveData<ProcessStatus>()

    init {
        fragmentRef.get()?.apply {
            // If the fragment reference is already cleared here, no observer is attached, and
            // dispatched statuses are never handled.
            mLiveData.observe(this, Observer<ProcessStatus> {
                handleAllTypePushStatus(it)
            })
        }
    }

    override fun dispatch(status: ProcessStatus) {
        // DONE is never posted, so reaching it ends the flow. postValue hands the status to the
        // main thread later, and quick successive posts may collapse into the last one.
        if (status != ProcessStatus.DONE) {
            mLiveData.postValue(status)
        }
    }

    override fun getTimePeriodKey(): String {
        return "PROPERTY_COMMUNICATION_ALL"
    }

    override fun getImpressionType(): AnalyticsEvent.EventType {
        return AnalyticsEvent.EventType.E_PUSH_ALLTYPE_IMPRESSION
    }

    override fun getLaterType(): AnalyticsEvent.EventType {
        return AnalyticsEvent.EventType.E_ALL_TYPE_POPUP_LATER
    }

    override fun getPageName(fragment: BaseFragment): String {
        // Product detail screens report "s_pdp". Other fragments use the base naming.
        return if (fragment is ProductDetailFragmentV3RKt) {
            "s_pdp"
        } else super.getPageName(fragment)
    }

    override fun getPopupDesc(fragment: BaseFragment): String {
        return fragment.getString(R.string.ids_app_desc_alltype_push_popup)
    }

    override fun getPopupTitle(fragment: BaseFragment): String {
        return fragment.getString(R.string.ids_app_title_want_deals_push)
    }

    override fun onDestroy(baseFragment: BaseFragment) {
        super.onDestroy(baseFragment)
        mLiveData.removeObservers(baseFragment)
    }

    private fun handleAllTypePushStatus( processStatus: ProcessStatus ) {
        fragmentRef.get()?.let {
            when( processStatus ) {
                ProcessStatus.START -> {
                    dispatch(ProcessStatus.CALL_API)
                }
                // Promotion carries the opt-in analytics event and CHECK_PERMISSION. Transactional
                // carries DONE and no event.
                ProcessStatus.CALL_API -> {
                    // push promotion
                    callApi("push", "promotion", ProcessStatus.CHECK_PERMISSION, AnalyticsEvent.EventType.E_PUSH_ALL_OPTIN)
                    // push transactional
                    callApi("push", "transactional", ProcessStatus.DONE, null)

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
                    // dispatch drops DONE, so the flow stops after the success dialog.
                    dispatch(ProcessStatus.DONE)
                }
                else -> {
                    // Any other status restarts the flow from START.
                    dispatch(ProcessStatus.START)
                }
            }
        }
    }
}
