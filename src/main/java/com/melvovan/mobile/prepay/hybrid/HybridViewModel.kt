/*
 * Forwards analytics events raised by the hybrid web pages and logs the checkout locker-selection
 * event. trackingEvent parses a JSON string from the page, flattens its params into a Bundle and
 * logs it under the page's event name. It also tags the load-finish event for the performance
 * table. trackSelectLockerEvent builds its bundle from account, preference and country data.
 */
package com.melvovan.mobile.prepay.hybrid

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.track.CheckoutEvents
import org.json.JSONObject
import timber.log.Timber

class HybridViewModel: LifecycleViewModel() {

    /**
     * Expects a string like {"eventName":"h5_load_finish","eventParams":{"ih_duration":1.2}},
     * which logs ih_duration="1.2", duration=1.2, performance_version=7 and the
     * melvovan_performance table name. Invalid JSON throws inside runCatching, so only its message
     * is printed and nothing is logged.
     */
    fun trackingEvent(event: String) {
        try {
            runCatching {
                val eventObject = JSONObject(event)
                val eventName = eventObject.optString("eventName")
                val eventParams = eventObject.optJSONObject("eventParams")
                val bundle = Bundle().apply {
                    eventParams?.keys()?.run {
                        while (hasNext()) {
                            val key: String = next()
                            // Every param is copied as a string whatever its JSON type. A missing
                            // eventParams object leaves the bundle without params.
                            putString(key, eventParams.optString(key))
                            // The duration parameter is additionally logged as a number
                            try {
                                if (key == "ih_duration") {
                                    putDouble("duration", eventParams.optDouble(key))
                                }
                            } catch (e: Exception) {
                                Timber.d(e.toString())
                            }
                        }
                    }
                }

                // Only "h5_load_finish" counts as a loading event.
                if (isLoadingEvent(eventName)) {
                    bundle.putInt("performance_version", 7)
                    bundle.putString("newRelic_event_tableName", "melvovan_performance")
                }

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName(eventName)
                        .withBundle(bundle)
                        .build()
                )
            }.onFailure {
                println(it.message)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackingEvent", e, "Checkout")
        }
    }

    private fun isLoadingEvent(eventName: String): Boolean {
        return try {
            eventName == "h5_load_finish"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLoadingEvent", e, "Checkout")
            false
        }
    }

    fun trackSelectLockerEvent(addressCountryCode: String?) {
        try {
            val bundle = Bundle().apply {
                // A null checkout flow type is stored as an empty string, while a null country
                // code goes into the bundle as is.
                putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                putString("shipping_destination", addressCountryCode)
                putString(
                    "ccl_country",
                    PreferenceManager.getInstance().getCountryCode()
                )
            }
            // The bundle goes to the A/B-test helper before logging, so anything the helper adds
            // is sent with this event.
            CheckoutEvents.applyCheckoutAbTestEvent(addressCountryCode, bundle)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("select_pickup_locker")
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSelectLockerEvent", e, "Checkout")
        }
    }
}
