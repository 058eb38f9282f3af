/*
 * Offers three tracking entry points: a Bundle-based analytics event and two debug-event overloads
 * that take either maps or Bundles. Each runs its work inside a try whose catch hands any
 * exception to HandleExceptionUtils with the method name and the "Commons" tag, so no Exception
 * reaches the caller.
 */
package com.melvovan.mobile.commons.utils.tracking.qatracking

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

object QATrackingService {
    fun sendGATrackingEvent(eventName: String, params: Bundle?, defaultParams: Bundle? = null) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendGATrackingEvent", e, "Commons")
        }
    }

    fun sendDebugTrackingEvent(name: String, type: String, event: Map<String, Any?>? = null, defaultParams: Map<String, Any?>? = null) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendDebugTrackingEvent", e, "Commons")
        }
    }

    fun sendDebugTrackingEvent(name: String, type: String, event: Bundle? = null, defaultParams: Bundle? = null) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendDebugTrackingEvent", e, "Commons")
        }
    }
}
