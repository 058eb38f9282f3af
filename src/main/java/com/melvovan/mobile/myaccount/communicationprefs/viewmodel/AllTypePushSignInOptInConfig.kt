/*
 * Sign-in variant of the all-type push popup. The dialog types, data list and channel values come
 * from AllTypePushOptInConfig, while the impression, yes and later events are swapped for sign-in
 * ones.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType

class AllTypePushSignInOptInConfig : AllTypePushOptInConfig() {
    /**
     * Always true, so neither the launch counter nor allTypePushHasShown gates this popup. Whether
     * to show it is left entirely to the caller.
     */
    override fun isTimeToCheckOptIn(): Boolean {
        return true
    }

    override val eventTypeOfImpression: EventType?
        get() {
            return try {
                EventType.E_SIGNIN_OPTIN_POPUP_IMPRESSION
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfImpression", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfYesButton: EventType?
        get() {
            return try {
                EventType.E_SIGNIN_OPTIN_POPUP_YES
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfYesButton", ex, "MyAccount")
                return null
            }
        }

    override val eventTypeOfLaterButton: EventType?
        get() {
            return try {
                EventType.E_SIGNIN_OPTIN_POPUP_LATER
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEventTypeOfLaterButton", ex, "MyAccount")
                return null
            }
        }
}
