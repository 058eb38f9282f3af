/*
 * Variant of the all-type push popup with system-style events: impression, allow and no replace
 * the parent's impression, yes and later. Dialog types, data list and channel values are inherited
 * unchanged.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType

class AllTypePushSignInWelcomeOptInConfig : AllTypePushOptInConfig() {
    override val eventTypeOfImpression: EventType?
        get() {
            return try {
                EventType.E_SYSTEM_OPTIN_POPUP_IMPRESSION
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpression", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfYesButton: EventType?
        get() {
            return try {
                EventType.E_SYSTEM_OPTIN_POPUP_ALLOW
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButton", ex, "MyAccount")
                return null

            }
        }

    override val eventTypeOfLaterButton: EventType?
        get() {
            return try {
                // The later-button hook maps to the NO event here, so a caller that records a
                // later tap produces this event for this variant.
                EventType.E_SYSTEM_OPTIN_POPUP_NO
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfLaterButton", ex, "MyAccount")
                return null

            }
        }

    /**
     * Always true; like the sign-in variant, it bypasses both the launch counter and the shown
     * flag.
     */
    override fun isTimeToCheckOptIn(): Boolean {
        return true
    }
}
