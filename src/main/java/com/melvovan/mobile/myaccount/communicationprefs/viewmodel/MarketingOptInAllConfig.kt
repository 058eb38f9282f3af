/*
 * Marketing popup for every channel. It repeats the parent's ALL dialog types and its all channel
 * value, but replaces the parent's empty data list with the full set built by assembleOptInData.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType

class MarketingOptInAllConfig : MarketingOptInConfig() {
    override val optInRequestDialogType: String
        get() {
            return "MARKETING_ALL"
        }
    override val optInEnabledDialogType: String
        get() {
            return "ALL"
        }
    override val eventValueOfChanel: String
        get() {
            return "all"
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
            // With ALL this yields four entries in order: push promotion, email marketing, push
            // rewards, email rewards.
            assembleOptInData(optInEnabledDialogType)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", ex, "MyAccount")
            return null
        }
    }
}
