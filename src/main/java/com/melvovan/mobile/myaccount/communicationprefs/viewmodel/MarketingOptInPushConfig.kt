/*
 * Push-only marketing popup. It uses the parent's timer, period and events, with the dialog types,
 * channel value and data list narrowed to push.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType

class MarketingOptInPushConfig : MarketingOptInConfig() {
    override val optInRequestDialogType: String
        get() {
            return "MARKETING_PUSH_ONLY"
        }
    override val optInEnabledDialogType: String
        get() {
            return "PUSH"
        }
    override val eventValueOfChanel: String
        get() {
            return "push"
        }

    override fun getOptInEventType(): EventType? {
        return try {
            EventType.E_PUSH_PROMOTIONAL_OPTIN
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInEventType", ex, "MyAccount")
            return null
        }
    }

    override fun getOptInDataList(): List<OptInAPIData>? {
        return try {
            // Passes PUSH, which yields push promotion and then push rewards. This differs from
            // the all-type config's fixed list, which has transactional in place of rewards.
            assembleOptInData(optInEnabledDialogType)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", ex, "MyAccount")
            return null
        }
    }
}
