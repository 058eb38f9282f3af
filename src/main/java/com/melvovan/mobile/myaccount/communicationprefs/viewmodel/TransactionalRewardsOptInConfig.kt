/*
 * Supplies the fixed values for the rewards push opt-in prompt through OptInConfig. These are the
 * dialog type strings, the rewards analytics events for impression, yes and later, the channel and
 * type values, and the push entry sent as opt-in data. It mirrors TransactionalOptInConfig except
 * for the request dialog type, the popup events, the "rewards" type value and data name, and the
 * OptInTransactionalRewards key. Nullable members catch any exception, hand it to
 * HandleExceptionUtils under "MyAccount", and return null. The 14-day period and push flag are
 * shared with the transactional config.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class TransactionalRewardsOptInConfig : OptInConfig {

    /**
     * Differs from the transactional config's "TRANSACTIONAL"; the enabled dialog type stays
     * "PUSH".
     */
    override val optInRequestDialogType: String
        get() {
            return "REWARDS_TRANSACTIONAL"
        }
    override val optInEnabledDialogType: String
        get() {
            return "PUSH"
        }

    override val timePeriodKey: String?
        get() {
            try {
                // Resolves to "OptInTransactionalRewards" through the enum constant.
                return OptInTimerPeriodKey.OptInTransactionalRewards.key
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTimePeriodKey", e, "MyAccount")
                return null
            }
        }

    override val eventTypeOfImpression: AnalyticsEvent.EventType?
        get() {
            try {
                return AnalyticsEvent.EventType.E_REWARDS_OPTIN_POPUP_IMPRESSION
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpression", e, "MyAccount")
                return null
            }
        }

    override val eventTypeOfYesButton: AnalyticsEvent.EventType?
        get() {
            try {
                return AnalyticsEvent.EventType.E_REWARDS_OPTIN_POPUP_YES
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButton", e, "MyAccount")
                return null
            }
        }

    override val eventTypeOfLaterButton: AnalyticsEvent.EventType?
        get() {
            try {
                return AnalyticsEvent.EventType.E_REWARDS_OPTIN_POPUP_LATER
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfLaterButton", e, "MyAccount")
                return null
            }
        }

    override val eventValueOfChanel: String
        get() {
            return "push"
        }

    override val eventValueOfType: String
        get() {
            // Type value for analytics; it matches the name "rewards" in getOptInDataList.
            return "rewards"
        }

    override fun getOptInEventType(): AnalyticsEvent.EventType? {
        try {
            // Returns the same event type as TransactionalOptInConfig, so this event alone does
            // not tell the two opt-ins apart.
            return AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_OPTIN
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptInEventType", e, "MyAccount")
            return null
        }
    }

    override fun getOptInDataList(): List<OptInAPIData>? {
        try {
            // Single push entry named "rewards"; null is returned only if construction throws.
            return listOf(
                OptInAPIData(
                    channel = "push",
                    name = "rewards"
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", e, "MyAccount")
            return null
        }
    }

    override val timePeriodDay: Int
        get() {
            // Period length in days, paired with timePeriodKey.
            return 14
        }

    override fun hasPushOptIn(): Boolean {
        return true
    }
}
