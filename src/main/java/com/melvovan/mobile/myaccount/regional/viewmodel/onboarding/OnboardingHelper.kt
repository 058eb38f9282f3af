/*
 * Static helpers for the onboarding flow: one decides whether a deep link came from guest
 * checkout, and the others log onboarding analytics events. Each wraps its work in try/catch and
 * reports failures through HandleExceptionUtils or AnalyticsUtil.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class OnboardingHelper {
    companion object {
        /**
         * The guest checkout test reads the "from" query parameter and compares it with
         * "guestcheckout", ignoring case.
         */
        private const val PARAM_QUERY_NAME_FROM = "from"
        private const val PARAM_QUERY_VALUE_CHECKOUT = "guestcheckout"
        /**
         * Null or empty links give false. Uri.parse does not validate its input, and
         * getQueryParameter throws UnsupportedOperationException for an opaque URI, one whose part
         * after the scheme does not start with a slash; the inner catch logs that through
         * logException and returns false. For example, a hierarchical link with from=GuestCheckout
         * gives true, and from=guest gives false.
         */
        fun fromGuestCheckout(url: String?): Boolean {
            return try {
                if (url.isNullOrEmpty()) {
                    return false
                }

                try {
                    val uri = Uri.parse(url)
                    return uri.getQueryParameter(PARAM_QUERY_NAME_FROM)
                        ?.equalsIgnoreCase(PARAM_QUERY_VALUE_CHECKOUT) == true
                } catch (ex: Throwable) {
                    AnalyticsUtil.getInstance().logException(ex)
                    return false
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("fromGuestCheckout", ex, "MyAccount")
                return false
            }
        }

        /**
         * Logs an "OnBoardingDeeplink" event with the link and the trigger name as bundle values;
         * a null link is stored as null.
         */
        fun trackOnBoardingDeeplink(trigger: String, deeplink: String?) {
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName("OnBoardingDeeplink")
                        .withBundle(
                            Bundle().apply {
                                putString("deeplink", deeplink)
                                putString("trigger", trigger)
                            }
                        )
                        .build()
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("trackOnBoardingDeeplink", ex, "MyAccount")
            }

        }

        /**
         * Logs a bare event of the given type through logEvent.
         */
        fun trackOnBoardingFlow(event: AnalyticsEvent.EventType) {
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(event).build()
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("trackOnBoardingFlow", ex, "MyAccount")
            }

        }

        /**
         * A null event is ignored, and params may be null and are passed to the builder as given.
         * Unlike trackOnBoardingFlow, this logs through logNewRelicEvent.
         */
        fun trackSimpleOnboardingEvents(event: AnalyticsEvent.EventType?, params: Bundle? = null) {
            try {
                event ?: return

                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asType(event).withBundle(params).build()
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("trackSimpleOnboardingEvents", ex, "MyAccount")
            }

        }
    }
}
