package com.melvovan.mobile.track.perf

import android.os.Bundle
import android.os.SystemClock
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.UUID

/**
 * Times one multi-step flow at a time (a deep link being routed, an add-to-cart opening the
 * intermediary page): startEvent opens it, mark records how long after the start each step was
 * reached, and endEvent reports the event with its marks and results to analytics. Starting a new
 * event drops an unfinished one.
 */
object PerformanceEventTracker {

    /** One timed flow; [results] carries extra values reported with it. */
    class PerformanceEvent(val name: String) {
        val eventId: String = UUID.randomUUID().toString()
        val startTime: Long = SystemClock.elapsedRealtime()
        val marks: MutableMap<String, Long> = LinkedHashMap()
        val results: MutableMap<String, String> = LinkedHashMap()
    }

    /** The flow being timed, or null when none is open. */
    @Volatile
    var currentEvent: PerformanceEvent? = null
        @JvmName("currentEventValue") get
        private set

    /** The flow being timed, or null when none is open. */
    @JvmStatic
    fun getCurrentEvent(): PerformanceEvent? = currentEvent

    @JvmStatic
    fun startEvent(name: String) {
        try {
            currentEvent = PerformanceEvent(name)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startEvent", e, "Tracking")
        }
    }

    /** Records the time since the start at which step [name] was reached; ignored with no open event. */
    @JvmStatic
    fun mark(name: String) {
        try {
            val event = currentEvent ?: return
            event.marks[name] = SystemClock.elapsedRealtime() - event.startTime
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mark", e, "Tracking")
        }
    }

    /** Reports the open event (its marks in ms and its results) and closes it. */
    @JvmStatic
    fun endEvent() {
        try {
            val event = currentEvent ?: return
            currentEvent = null
            val bundle = Bundle().apply {
                putString("event_id", event.eventId)
                putLong("duration", SystemClock.elapsedRealtime() - event.startTime)
                event.marks.forEach { (step, elapsed) -> putLong(step, elapsed) }
                event.results.forEach { (key, value) -> putString(key, value) }
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(event.name).withBundle(bundle).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("endEvent", e, "Tracking")
        }
    }
}
