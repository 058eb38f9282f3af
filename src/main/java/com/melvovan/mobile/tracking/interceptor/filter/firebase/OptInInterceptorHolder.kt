/*
 * Runs analytics events through the shared opt-in interceptor and rebuilds each event from the
 * name and bundle it returns. Any failure is logged, and the caller then gets the original name
 * and bundle instead.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.MelvoVanEventException

object OptInInterceptorHolder {

    /**
     * Mutable, so the interceptor can be replaced at runtime.
     */
    var interceptor = OptInFirebaseInterceptor()

    private fun handle(eventName: String, params: Bundle): Pair<String, Bundle> {
        return try {
            // A null result from intercept falls back to the unchanged input.
            interceptor.intercept(eventName, params) ?: Pair(eventName, params)
        } catch (e: Throwable) {
            // Catches every Throwable, so tracking errors never reach the caller.
            AnalyticsUtil.getInstance().logException(MelvoVanEventException("OptInInterceptor: ${e.message}"))
            Pair(eventName, params)
        }
    }

    fun handle(event: AnalyticsEvent?): AnalyticsEvent? {
        if (event == null) return null
        val values = handle(event.name, event.bundle)
        if (values.first != null && values.second != null) {
            // A new event is built with only the name and bundle, even when nothing was rewritten.
            return AnalyticsEvent.Builder().asName(values.first).withBundle(values.second).build()
        } else {
            return event
        }
    }
}
