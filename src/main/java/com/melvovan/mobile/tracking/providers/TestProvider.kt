/*
 * Records AnalyticsEvent objects in an in-memory list so tests can check what was logged. As a
 * Kotlin object it is a single shared instance, so the list persists across all callers until
 * clear() is called. Only logEvent(AnalyticsEvent) and logPurchaseEvent add entries, and every
 * other override does nothing. The query methods all read that same list.
 */
package com.melvovan.mobile.tracking.providers

import android.content.Context
import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

import org.json.JSONObject

object TestProvider : AnalyticsProvider {

    private val mutableEventList: MutableList<AnalyticsEvent> = mutableListOf()

    /**
     * Returns the backing list itself rather than a snapshot, so it reflects events added later.
     */
    val eventList: List<AnalyticsEvent>?
        get() {
            try {
                return mutableEventList
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getEventList", e, "Tracking")
                return null
            }
        }

    /**
     * A null event is ignored and nothing is recorded.
     */
    override fun logEvent(event: AnalyticsEvent?) {
        event?.let {
            try {
                mutableEventList.add(it)
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("logEvent", e, "Tracking")
            }
        }
    }

    override fun logEvent(event: String?) {}

    override fun logEvent(event: String?, bundle: Bundle?, context: Context?) {}

    /**
     * Wraps the bundle in an event of type PURCHASE and records it through logEvent above, so
     * purchases show up in eventList alongside other events.
     */
    override fun logPurchaseEvent(bundle: Bundle?) {
        try {
            logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PURCHASE)
                    .withBundle(bundle)
                    .build())
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("logPurchaseEvent", e, "Tracking")
        }
    }

    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String?) {}

    override fun setUserID(userID: String?) {}

    override fun setDefaultEventParameters(bundle: Bundle?) {}

    override fun start(context: Context?) {}

    override fun trackAPIPerformance(eventName: String?, json: JSONObject?) {}

    fun clear() {
        try {
            mutableEventList.clear()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("clear", e, "Tracking")
        }
    }

    /**
     * Null when no event has been recorded since the last clear().
     */
    fun getLastEvent(): AnalyticsEvent? {
        try {
            return mutableEventList.lastOrNull()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getLastEvent", e, "Tracking")
            return null
        }
    }

    /**
     * True as soon as one event's name equals name; false for an empty list.
     */
    fun hasEvent(name: String): Boolean {
        try {
            return (mutableEventList.find { it.name == name } != null)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("hasEvent", e, "Tracking")
            return false
        }
    }
}
