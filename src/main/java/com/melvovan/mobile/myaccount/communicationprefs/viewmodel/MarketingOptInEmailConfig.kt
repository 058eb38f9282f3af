/*
 * Email-only marketing popup. It keeps the parent's timer, period and popup events, and switches
 * the dialog types, channel value and data list to email.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType

class MarketingOptInEmailConfig : MarketingOptInConfig() {
    override val optInRequestDialogType: String
        get() {
            return "MARKETING_EMAIL_ONLY"
        }
    override val optInEnabledDialogType: String
        get() {
            return "EMAIL"
        }
    override fun getOptInEventType(): EventType? {
        return try {
            EventType.E_PUSH_PROMOTIONAL_OPTIN
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInEventType", ex, "MyAccount")
            return null
        }
    }

    /**
     * False, matching a data list that holds only email entries.
     */
    override fun hasPushOptIn(): Boolean {
        return false
    }

    override val eventValueOfChanel: String
        get() {
            return "email"
        }

    override fun getOptInDataList(): List<OptInAPIData>? {
        return try {
            // Because optInEnabledDialogType is EMAIL here, this yields email marketing, then
            // email rewards.
            assembleOptInData(optInEnabledDialogType)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", ex, "MyAccount")
            return null
        }
    }
}
