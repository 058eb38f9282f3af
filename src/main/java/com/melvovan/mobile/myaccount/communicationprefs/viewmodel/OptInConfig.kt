package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager

/**
 * Describes one opt-in dialog variant: its dialog types, analytics events, the data it requests
 * and when it may be shown.
 */
interface OptInConfig {

    val optInRequestDialogType: String

    val optInEnabledDialogType: String

    val timePeriodKey: String?

    val eventTypeOfImpression: EventType?

    val eventTypeOfYesButton: EventType?

    val eventTypeOfImpressionForPushReminder: EventType?
        get() {
            return null
        }

    val eventTypeOfYesButtonForPushReminder: EventType?
        get() {
            return null
        }

    val eventTypeOfNoButtonForPushReminder: EventType?
        get() {
            return null
        }

    val eventTypeOfLaterButton: EventType?

    val eventValueOfChanel: String

    val eventValueOfType: String

    fun getOptInEventType(): EventType?

    fun getOptInDataList(): List<OptInAPIData>?

    val timePeriodDay: Int

    fun hasPushOptIn():Boolean

    /**
     * True only for reminder variants.
     */
    val isPushReminder: Boolean
        get() {
            return false
        }

    /**
     * Default rule: the dialog is due once timePeriodDay days have passed for timePeriodKey. Any
     * exception gives false, so the dialog is not shown.
     */
    fun isTimeToCheckOptIn(): Boolean {
        return try {
            CommunicationPrefsManager.isOutOfTimePeriod(timePeriodKey, timePeriodDay)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isTimeToCheckOptIn", ex, "MyAccount")
            false
        }
    }
}
