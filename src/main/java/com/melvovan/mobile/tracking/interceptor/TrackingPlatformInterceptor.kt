/*
 * Preparation hooks, one per destination named in each method, whose default implementations pass
 * the event name and params through unchanged as a Pair. An implementer overrides only the
 * destinations whose name or params need changing, and null params stay null. Each default catches
 * an exception, reports it through HandleExceptionUtils under its own method name and returns
 * null.
 */
package com.melvovan.mobile.tracking.interceptor

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

interface TrackingPlatformInterceptor {
    /**
     * By default ("purchase", bundle) comes back as ("purchase", bundle), holding the same Bundle
     * reference rather than a copy.
     */
    fun prepareForFirebaseTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForFirebaseTracking", e, "Tracking")
            null
        }
    }

    fun prepareForLaunchDarklyTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForLaunchDarklyTracking", e, "Tracking")
            null
        }
    }

    fun prepareForAppsFlyerTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForAppsFlyerTracking", e, "Tracking")
            null
        }
    }

    /**
     * Like the others, params may be null and is passed through; only eventName must be non-null.
     */
    fun prepareForSensorTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForSensorTracking", e, "Tracking")
            null
        }
    }

    fun prepareForNewRelicTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForNewRelicTracking", e, "Tracking")
            null
        }
    }

    fun prepareForScreenLogTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForScreenLogTracking", e, "Tracking")
            null
        }
    }

    /**
     * Its default likewise returns the inputs and reports any exception under
     * prepareForFacebookTracking.
     */
    fun prepareForFacebookTracking(eventName: String, params: Bundle?): Pair<String, Bundle?>? {
        return try {
            Pair(eventName, params)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForFacebookTracking", e, "Tracking")
            null
        }
    }
}
