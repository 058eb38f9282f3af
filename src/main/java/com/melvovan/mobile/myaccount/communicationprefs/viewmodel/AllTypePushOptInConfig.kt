/*
 * Describes the all-type push opt-in popup: it supplies the dialog type strings, analytics event
 * types, channel and type values, and the push subscriptions to opt into. Its timing check differs
 * from the interface default. It ignores the timer key and day count and uses the shared launch
 * counter together with the process-wide allTypePushHasShown flag. The class is open so the
 * reminder and sign-in variants can reuse every value and replace only the events and the timing
 * rule.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager

open class AllTypePushOptInConfig : OptInConfig {

    override val optInRequestDialogType: String
        get() {
            return "PUSH_ALL"
        }
    override val optInEnabledDialogType: String
        get() {
            return "PUSH"
        }
    override val eventValueOfChanel: String
        get() {
            return "push"
        }
    override val eventValueOfType: String
        get() {
            return "alltype"
        }
    /**
     * Exposed for callers, but this class's own timing check does not use it, because
     * isTimeToCheckOptIn is overridden below.
     */
    override val timePeriodKey: String?
        get() {
            return try {
                OptInTimerPeriodKey.OptInAllTypePush.key
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getTimePeriodKey", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfImpression: EventType?
        get() {
            return try {
                EventType.E_MULTIME_OPTIN_POPUP_IMPRESSION
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpression", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfYesButton: EventType?
        get() {
            return try {
                EventType.E_MULTIME_OPTIN_POPUP_YES
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButton", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfLaterButton: EventType?
        get() {
            return try {
                EventType.E_MULTIME_OPTIN_POPUP_LATER
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfLaterButton", ex, "MyAccount")
                return null
            }
        }

    override fun getOptInEventType(): EventType? {
        return try {
            EventType.E_PUSH_ALL_OPTIN
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInEventType", ex, "MyAccount")
            return null
        }
    }

    override fun getOptInDataList(): List<OptInAPIData>? {
        return try {
            // A fixed list of push promotion and push transactional entries, not built by
            // assembleOptInData. The PUSH case of assembleOptInData yields promotion and rewards
            // instead.
            return listOf(OptInAPIData("push", "promotion"), OptInAPIData("push", "transactional"))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", ex, "MyAccount")
            return null
        }
    }

    /**
     * Only returned to callers; the overridden timing check in this class does not read it.
     */
    override val timePeriodDay: Int
        get() {
            return 0
        }

    override fun hasPushOptIn(): Boolean {
        return true
    }

    // Checked on every tenth app launch, as long as the dialog has not been shown yet
    override fun isTimeToCheckOptIn(): Boolean {
        return try {
            // Example: a launch count of 20 gives 20 % 10 == 0 and passes, but 25 does not. A
            // count of 0 also passes, since 0 % 10 is 0.
            val maxTime = CommunicationPrefsManager.getLaunchAppTimes() % 10 == 0
            return maxTime && !allTypePushHasShown
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isTimeToCheckOptIn", ex, "MyAccount")
            false
        }
    }
}
