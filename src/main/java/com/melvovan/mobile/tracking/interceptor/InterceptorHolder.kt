/*
 * Process-wide holder for the FirebaseInterceptor that filters events, plus a lookup of per-event
 * flags in AnalyticsUtil. setInterceptor swaps the held interceptor, and handle uses whichever one
 * is current.
 */
package com.melvovan.mobile.tracking.interceptor

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.MelvoVanEventException
import com.melvovan.mobile.tracking.interceptor.filter.firebase.FirebaseInterceptor

object InterceptorHolder {

    private var interceptor: FirebaseInterceptor = FirebaseInterceptor()

    fun getInterceptor(): FirebaseInterceptor? {
        return try {
            interceptor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInterceptor", e, "Tracking")
            null
        }
    }

    fun setInterceptor(interceptor: FirebaseInterceptor) {
        try {
            this.interceptor = interceptor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInterceptor", e, "Tracking")
        }
    }

    /**
     * If intercept throws anything, the failure is logged via AnalyticsUtil and the original name
     * and bundle are returned untouched, so the caller gets the unfiltered event; null comes back
     * only if that logging itself fails.
     */
    fun handle(eventName: String?, parameter: Bundle?): Pair<String?, Bundle?>? {
        return try {
            interceptor.intercept(eventName, parameter)
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(MelvoVanEventException("isEventLDFlagOn: ${e.message}"))
                Pair(eventName, parameter)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handle", e, "Tracking")
                null
            }
        }
    }

    /**
     * True only when firebaseEvent holds exactly true for the name; a missing entry (null), false
     * or any error gives false.
     */
    fun isEventLDFlagOn(eventName: String?): Boolean {
        return try {
            AnalyticsUtil.getInstance().firebaseEvent.get(eventName) == true
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(MelvoVanEventException("isEventLDFlagOn: ${e.message}"))
                false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isEventLDFlagOn", e, "Tracking")
                false
            }
        }
    }
}
