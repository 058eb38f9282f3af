/*
 * Sends a named Optimizely event through the shared AnalyticsUtil instance, in an AnalyticsEvent
 * that carries only the name; any failure is reported under the "Checkout" tag instead of being
 * thrown.
 */
package com.melvovan.mobile.prepay.ab

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object CheckoutABEventTracker {
    const val SELECT_SHIPPING_METHOD = "select_shipping_method"
    fun trackOptimizelyEvent(event: String) {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName(event)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackOptimizelyEvent", e, "Checkout")
        }
    }
}
