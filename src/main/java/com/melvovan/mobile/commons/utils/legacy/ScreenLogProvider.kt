/*
 * An AnalyticsProvider that sends events to the in-app LogEventEmitter. Each logEvent overload
 * passes the event or its name to LogEventEmitter.instance.addEvent. logPurchaseEvent builds a
 * PURCHASE AnalyticsEvent from the bundle and sends it the same way. start, the user and parameter
 * setters, and API performance tracking do nothing.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.Context
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.other.eventviewer.LogEventEmitter
import com.melvovan.mobile.tracking.providers.AnalyticsProvider
import org.json.JSONObject

class ScreenLogProvider : AnalyticsProvider {
    override fun start(context: Context?) {

    }

    override fun logEvent(event: AnalyticsEvent) {
        try {
            LogEventEmitter.instance.addEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    override fun logEvent(event: String) {
        try {
            LogEventEmitter.instance.addEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    /**
     * Only the name reaches the emitter; the bundle and context are dropped, so the event
     * parameters are not recorded.
     */
    override fun logEvent(event: String, bundle: Bundle, context: Context?) {
        try {
            LogEventEmitter.instance.addEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    override fun logPurchaseEvent(bundle: Bundle?) {
        try {
            // Goes through logEvent(AnalyticsEvent), whose own catch handles emitter failures, so
            // this catch only sees errors from building the event.
            logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PURCHASE).withBundle(bundle).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logPurchaseEvent", e, "Commons")
        }
    }

    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String?) {

    }

    override fun setUserID(userID: String?) {

    }

    override fun setDefaultEventParameters(bundle: Bundle?) {

    }

    override fun trackAPIPerformance(eventName: String?, jsonObject: JSONObject?) {

    }
}
