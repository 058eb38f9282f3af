/*
 * Base for the marketing opt-in popups: it fixes the marketing timer key, a 14-day period, the
 * promotional popup events and the marketing event type. It leaves isTimeToCheckOptIn to the
 * interface default, which passes the key and day count to
 * CommunicationPrefsManager.isOutOfTimePeriod, so every marketing variant uses the same timer key.
 * Subclasses narrow the channel by overriding the dialog types and channel value, and they build
 * their data list from optInEnabledDialogType.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType

open class MarketingOptInConfig : OptInConfig {

    override val optInRequestDialogType: String
        get() {
            return "MARKETING_ALL"
        }
    override val optInEnabledDialogType: String
        get() {
            return "ALL"
        }

    override val timePeriodKey: String?
        get() {
            return try {
                OptInTimerPeriodKey.OptInMarketing.key
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getTimePeriodKey", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfImpression: EventType?
        get() {
            return try {
                EventType.E_PROMOTIONAL_OPTIN_POPUP_IMPRESSION
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpression", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfYesButton: EventType?
        get() {
            return try {
                EventType.E_PROMOTIONAL_OPTIN_POPUP_YES
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButton", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfLaterButton: EventType?
        get() {
            return try {
                EventType.E_PROMOTIONAL_OPTIN_POPUP_LATER
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfLaterButton", ex, "MyAccount")
                return null
            }
        }

    override val eventValueOfChanel: String
        get() {
            return "all"
        }
    override val eventValueOfType: String
        get() {
            return "marketing"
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
            // Empty rather than null, so this base config returns no subscriptions; the subclasses
            // replace it with the output of assembleOptInData.
            emptyList()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOptInDataList", ex, "MyAccount")
            return null
        }
    }

    override val timePeriodDay: Int
        get() {
            // The default isTimeToCheckOptIn reads this together with timePeriodKey.
            return 14
        }

    /**
     * True even though the base channel value is all; the email-only subclass is the one that
     * returns false.
     */
    override fun hasPushOptIn(): Boolean {
        return true
    }
}
