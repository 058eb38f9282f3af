/*
 * Drives the opt-in flow for all push notification types as a small state machine over
 * ProcessStatus, built on BaseFlowHandler. handleStatus reacts to each dispatched status. START
 * moves to CALL_API, which requests promotional and transactional push opt-ins, each call given
 * the status to move to next. CHECK_PERMISSION shows the enable dialog while system notifications
 * are off, and otherwise moves to GRANTED, which shows a success dialog and then DONE. The other
 * overrides supply the popup texts, page name, period key and analytics event types for the base
 * class.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.myaccount.R

class AllTypeFlowHandler(fragment: Fragment,
                         liveData: MutableLiveData<ProcessStatus>,
                         notificationPermissionCallback: ((String)->Unit)?)
    : BaseFlowHandler(fragment, liveData, notificationPermissionCallback) {
    override fun handleStatus(processStatus: ProcessStatus) {
        runCatching {
            when(processStatus) {
                ProcessStatus.START -> {
                    dispatch(ProcessStatus.CALL_API)
                }
                ProcessStatus.CALL_API -> {
                    // Both opt-ins are requested; only the promotion call carries the next step
                    // and an analytics event, while the transactional call is given DONE and no
                    // event.
                    callApi(
                        "push",
                        "promotion",
                        ProcessStatus.CHECK_PERMISSION,
                        AnalyticsEvent.EventType.E_PUSH_ALL_OPTIN)
                    callApi(
                        "push",
                        "transactional",
                        ProcessStatus.DONE,
                        null)
                }
                ProcessStatus.CHECK_PERMISSION -> {
                    if (notificationTool.isNotificationEnabled().not()) {
                        showEnableDialog()
                    }
                    else {
                        dispatch(ProcessStatus.GRANTED)
                    }
                }
                ProcessStatus.GRANTED -> {
                    showCommunicationSuccessDialog(Bundle())
                    dispatch(ProcessStatus.DONE)
                }
                else -> {
                    // Any status not handled above restarts the flow from START.
                    dispatch(ProcessStatus.START)
                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("handleStatus", it ,"MyAccount")
        }

    }


    override fun getPopupTitle(fragment: Fragment): String =
        fragment.getString(R.string.ids_app_titile_want_deals_push)

    override fun getPopupDesc(fragment: Fragment): String =
        fragment.getString(R.string.ids_app_desc_alltype_push_popup)


    /**
     * Only the fragment whose class simple name matches reports "s_pdp"; every other fragment uses
     * the base page name.
     */
    override fun getPageName(fragment: BaseFragment): String? =
        if (fragment::class.java.simpleName == "ProductDetailFragmentV3RKt")
            "s_pdp"
        else
            super.getPageName(fragment)

    override fun getTimePeriodKey() =
        "PROPERTY_COMMUNICATION_ALL"
    override fun getImpressionType()=
        runCatching {
            AnalyticsEvent.EventType.E_PUSH_ALLTYPE_IMPRESSION
        }.getOrElse {
            HandleExceptionUtils.handleException("getImpressionType", it ,"MyAccount")
            null
        }


    override fun getLaterType() =
        runCatching {
            AnalyticsEvent.EventType.E_ALL_TYPE_POPUP_LATER
        }.getOrElse {
            HandleExceptionUtils.handleException("getLaterType", it ,"MyAccount")
            null
        }

}
