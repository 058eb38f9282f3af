/*
 * Pairs an analytics event type with an optional consumed time and formats both into one string
 * for logging.
 */
package com.melvovan.mobile.commons.tools.event

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class OptimizeEventObject(
    consumeTime: Double? = null,
    event: AnalyticsEvent.EventType
) {
    /**
     * The time is optional and stays null when the caller gives none, while the event type is
     * required at construction.
     */
    private val consumeTimeValue: Double? = consumeTime
    private val eventType: AnalyticsEvent.EventType = event

    val consumeTime: Double?
        get() {
            try {
                return this.consumeTimeValue
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getConsumeTime", e, "Commons")
                    return null
            }
        }

    /**
     * The type is nullable although the constructor needs a non-null event. Null comes only from
     * the catch branch.
     */
    val event: AnalyticsEvent.EventType?
        get() {
            try {
                return this.eventType
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEvent", e, "Commons")
                    return null
            }
        }

    /**
     * Joins the event type's value and the time. For example, a time of 1.5 gives
     * "eventName:<value>,consumeTime:1.5", and a missing time prints as "consumeTime:null" because
     * string concatenation writes a null Double as null.
     */
    override fun toString(): String {
        try {
            return "eventName:" + this.eventType.value + ",consumeTime:" + this.consumeTimeValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Commons")
                return ""
        }
    }
}
