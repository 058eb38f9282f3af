/*
 * Supplies the fixed values for the transactional push opt-in prompt through OptInConfig. These
 * are the dialog type strings, the analytics events for impression, yes and later, the channel and
 * type values, and the push entry sent as opt-in data. Every member returns a constant. The
 * nullable ones wrap that constant in try/catch, pass any exception to HandleExceptionUtils with
 * the getter name and "MyAccount", and return null instead. The period key comes from
 * OptInTimerPeriodKey.OptInTransactional and goes with a 14-day period.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class TransactionalOptInConfig : OptInConfig {

    /**
     * Request dialog type is specific to this config, while the enabled dialog type below is the
     * same "PUSH" used by TransactionalRewardsOptInConfig.
     */
    override val optInRequestDialogType: String
        get() {
            return "TRANSACTIONAL"
        }
    override val optInEnabledDialogType: String
        get() {
            return "PUSH"
        }

    override val timePeriodKey: String?
        get() {
            // Taken from the enum, so it yields "OptInTransactional", the same key string as the
            // enum constant.
            try {
                return OptInTimerPeriodKey.OptInTransactional.key
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTimePeriodKey", e, "MyAccount")
                return null
            }
        }

    override val eventTypeOfImpression: AnalyticsEvent.EventType?
        get() {
            try {
                return AnalyticsEvent.EventType.E_TRANSC_OPTIN_POPUP_IMPRESSION
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpression", e, "MyAccount")
                return null
            }
        }

    override val eventTypeOfYesButton: AnalyticsEvent.EventType?
        get() {
            try {
                return AnalyticsEvent.EventType.E_TRANSC_OPTIN_POPUP_YES
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButton", e, "MyAccount")
                return null
            }
        }

    override val eventTypeOfLaterButton: AnalyticsEvent.EventType?
        get() {
            try {
                return AnalyticsEvent.EventType.E_TRANSC_OPTIN_POPUP_LATER
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfLaterButton", e, "MyAccount")
                return null
            }
        }

    /**
     * Channel value for analytics; it matches the channel of the entry built in getOptInDataList.
     */
    override val eventValueOfChanel: String
        get() {
            return "push"
        }

    /**
     * Type value for analytics; it matches the name of the opt-in data entry.
     */
    override val eventValueOfType: String
        get() {
            return "transactional"
        }

    override fun getOptInEventType(): AnalyticsEvent.EventType? {
        try {
            return AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_OPTIN
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptInEventType", e, "MyAccount")
            return null
        }
    }

    override fun getOptInDataList(): List<OptInAPIData>? {
        try {
            // One-element list with a single push entry named "transactional"; null is returned
            // only if building it throws.
            return listOf(
                OptInAPIData(
                    channel = "push",
                    name = "transactional"
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", e, "MyAccount")
            return null
        }
    }

    /**
     * Day count that goes with timePeriodKey; it is 14 here and in the rewards config.
     */
    override val timePeriodDay: Int
        get() {
            return 14
        }

    /**
     * Unconditional, consistent with the push-only data list above.
     */
    override fun hasPushOptIn(): Boolean {
        return true
    }
}
