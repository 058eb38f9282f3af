/*
 * Turns the all-type push config into a reminder that is shown while system notifications are off.
 * It keeps the parent's dialog types, data list and popup events, and flags itself with
 * isPushReminder. It supplies the three reminder event types that the interface otherwise leaves
 * null, and replaces the timing rule with one that reads the shared launch counter and an
 * INotificationTool resolved from Koin. It does not look at allTypePushHasShown.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import org.koin.core.context.GlobalContext

class AllTypePushReminderConfig : AllTypePushOptInConfig() {
    override val eventTypeOfImpressionForPushReminder: EventType?
        get() {
            return try {
                EventType.E_PUSH_PERMISSION_REMINDER_IMPRESSION
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpressionForPushReminder", ex, "MyAccount")
                return null
            }
        }
    override val eventTypeOfYesButtonForPushReminder: EventType?
        get() {
            return try {
                EventType.E_PUSH_PERMISSION_REMINDER_OPEN
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButtonForPushReminder", ex, "MyAccount")
                return null
            }
        }
    override val eventTypeOfNoButtonForPushReminder: EventType?
        get() {
            return try {
                EventType.E_PUSH_PERMISSION_REMINDER_NO
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfNoButtonForPushReminder", ex, "MyAccount")
                return null
            }
        }

    override val isPushReminder: Boolean
        get() {
            return true
        }

    // Reminds on every sixth app launch while system notifications are disabled
    override fun isTimeToCheckOptIn(): Boolean {
        return try {
            // The && short-circuits, so the notification tool is resolved only on launches
            // divisible by 6. Example: count 12 with notifications off returns true, while count
            // 13 returns false without touching Koin. An exception from the lookup falls into the
            // catch and yields false.
            CommunicationPrefsManager.getLaunchAppTimes() % 6 == 0 && !GlobalContext.get().get<INotificationTool>().isNotificationEnabled()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isTimeToCheckOptIn", ex, "MyAccount")
            false
        }
    }
}
