/*
 * Sends named analytics events that can carry a locale or a list of regions, as long as the
 * enableCCLTracking() switch allows it. Every public entry point builds an optional Bundle and
 * passes it to trackCCLEventWithBundle. That method builds an AnalyticsEvent and passes it to
 * AnalyticsUtil's logNewRelicEvent. Any failure on the way is caught and written through Timber at
 * debug level, so callers never see an exception.
 */
package com.melvovan.mobile.track

import android.app.Application
import android.os.Bundle

import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableCCLTracking
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse

import kotlin.jvm.JvmStatic

import org.koin.core.context.GlobalContext

import timber.log.Timber

class CclEventTrackingUtil {
    companion object {

        const val CCL_TRACKING_GET_CCL = "ccl_tracking_get_ccl"
        const val CCL_TRACKING_KEY_LOCALE = "ccl_tracking_key_locale"
        const val CCL_TRACKING_KEY_REGIONAL_RESPONSE = "ccl_tracking_key_regional_response"
        const val CCL_TRACKING_KEY_REGIONAL_RESPONSE_FROM = "ccl_tracking_key_regional_response_from"
        const val CCL_TRACKING_KEY_HAS_UNSUPPORTED = "ccl_tracking_key_has_unsupported"

        const val CCL_TRACKING_SPLASH_LOCALE_CODE_FROM_PREFERENCES = "ccl_tracking_splash_locale_code_from_preferences"
        const val CCL_TRACKING_SPLASH_SET_CCL_FIX = "ccl_tracking_splash_set_ccl_fix"
        const val CCL_TRACKING_SPLASH_HAS_UNSUPPORTED_LOCALE = "ccl_tracking_splash_has_unsupported_locale"

        @JvmStatic
        fun trackCCLEvent(event: String?) : Unit = trackCCLEventWithBundle(event)

        @JvmStatic
        fun trackCCLEventWithLocale(event: String?, locale: String?) {
            val bundle = Bundle()
            bundle.putString(CCL_TRACKING_KEY_LOCALE, locale)
            trackCCLEventWithBundle(event,  bundle)
        }

        @JvmStatic
        fun trackCCLEventWithRegionalResp(regional: RegionalResponse?, from: String?) {
            val bundle = Bundle()
            // The filtered list is stored as its toString() text. A null response gives an empty
            // list, so the value becomes "[]".
            bundle.putString(CCL_TRACKING_KEY_REGIONAL_RESPONSE, filterRegional(regional).toString())
            bundle.putString(CCL_TRACKING_KEY_REGIONAL_RESPONSE_FROM, from)
            trackCCLEventWithBundle(
                CCL_TRACKING_GET_CCL,
                bundle
            )
        }

        // Keeps the regions whose default language is not among the app's language codes
        private fun filterRegional(regionalResponse: RegionalResponse?): List<RegionalListItem?> {
            val regionList = mutableListOf<RegionalListItem?>()

            // If the Koin lookup or the resource read throws, the exception is swallowed and only
            // the regions added so far are returned.
            kotlin.runCatching {
                regionalResponse?.countryList?.let {
                    val languageCodes = GlobalContext.get().get<Application>().resources
                        .getStringArray(R.array.language_codes).toSet()

                    for (region in it) {
                        // A region with null defaults or a null languageCode looks up null, which
                        // the set of string codes does not contain, so that region is kept.
                        if (!languageCodes.contains(region?.defaults?.languageCode)) {
                            regionList.add(region)
                        }
                    }
                }
            }
            return regionList
        }

        private fun trackCCLEventWithBundle(key: String?, bundle: Bundle? = null) {
            kotlin.runCatching {
                // The switch is checked on every call, and when it is off nothing is logged.
                if(enableCCLTracking()) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName(key)
                            .withBundle(bundle)
                            .build()
                    )
                }
            }.onFailure {
                // This is wrapped again so that a failure while logging cannot escape either. A
                // throwable with no message is logged as "null".
                kotlin.runCatching { Timber.d(it.message.toString()) }
            }
        }
    }
}
