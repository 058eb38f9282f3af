/*
 * Defines what each opt-in popup config supplies to its caller: dialog type strings, analytics
 * event types, channel and type values, a subscription list and a timing check. The reminder event
 * types default to null and isPushReminder defaults to false, so only a reminder config needs to
 * supply them. The file also holds a process-wide shown flag and a helper that builds subscription
 * lists from an enabled dialog type string.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager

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

    val isPushReminder: Boolean
        get() {
            return false
        }

    /**
     * Default timing rule: a null timePeriodKey makes the !! throw, and the catch turns that into
     * false. Any config that uses this default must therefore supply a key.
     */
    fun isTimeToCheckOptIn(): Boolean {
        return try {
            CommunicationPrefsManager.isOutOfTimePeriod(timePeriodKey!!, timePeriodDay)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isTimeToCheckOptIn", ex, "MyAccount")
            false
        }
    }
}

/**
 * Shared by every config instance and reset to false on each process start. AllTypePushOptInConfig
 * reads it and stops its popup once the flag has been set to true.
 */
internal var allTypePushHasShown: Boolean = false
    get() {
        try {
            return field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllTypePushHasShown", e, "MyAccount")
            return false
        }
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAllTypePushHasShown", e, "MyAccount")
        }
    }

internal fun assembleOptInData(type: String): List<OptInAPIData>? {
    try {
        val optInPushPromotion = OptInAPIData(
            channel = "push",
            name = "promotion",
        )
        val optInEmailMarketing = OptInAPIData(
            channel = "email",
            name = "marketing"
        )
        val optInPushRewards = OptInAPIData(
            channel = "push",
            name = "rewards",
        )
        val optInEmailRewards = OptInAPIData(
            channel = "email",
            name = "rewards"
        )

        // Matching is exact and case-sensitive. ALL gives four entries; PUSH and EMAIL give two
        // each, with promotion or marketing before rewards. Any other string, such as lowercase
        // push, gives an empty list.
        return when (type) {
            "ALL" -> listOf(optInPushPromotion, optInEmailMarketing) + listOf(optInPushRewards, optInEmailRewards)
            "PUSH" -> listOf(optInPushPromotion) + listOf(optInPushRewards)
            "EMAIL" -> listOf(optInEmailMarketing) + listOf(optInEmailRewards)
            else -> emptyList()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("assembleOptInData", e, "MyAccount")
        return null
    }
}
