/*
 * Holds process-wide startup timestamps in mutable fields that other code fills in, and turns them
 * into analytics bundles logged as New Relic events through AnalyticsUtil. Every report starts
 * from createBaseBundle, which adds only the shared fields already set plus device memory info.
 * Each report method then appends its own timestamps and differences. Cold-start reports subtract
 * the stored phase timestamps from one another, while warm and milestone reports measure against
 * SystemClock.uptimeMillis at call time. Zero in a field means it has not been recorded yet.
 */
package com.melvovan.app.application.startuptracking

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

/**
 * Single Source of Truth for startup data.
 */
object StartupMetricsReporter {

    /**
     * Zero means not recorded. The base bundle and the guarded durations skip such fields, but
     * reportColdStartup writes these four raw values and their differences without checking.
     */
    var appStartTimeMs: Long = 0L
    var attachBaseContextEndTimeMs: Long = 0L
    var onCreateStartTimeMs: Long = 0L
    var onCreateEndTimeMs: Long = 0L

    var firstActivityName: String = ""
    /**
     * WarmStartupTracker.recordStartTimestamps writes this and firstActivityName only while it is
     * still zero, so they describe the first activity created in the process.
     */
    var firstActivityOnCreateStartTimeMs: Long = 0L

    /**
     * Helper to create a base bundle with common startup timestamps and memory info.
     */
    private fun createBaseBundle(): Bundle = Bundle().apply {
        // Keys are added only for positive values, so an unset field leaves the key absent rather
        // than sending zero.
        if (onCreateEndTimeMs > 0) putLong("app_on_create_end_ts", onCreateEndTimeMs)
        if (firstActivityOnCreateStartTimeMs > 0) {
            putLong("first_activity_start_ts", firstActivityOnCreateStartTimeMs)
            // first_activity is sent only when a start time was also recorded.
            if (firstActivityName.isNotEmpty()) {
                putString("first_activity", firstActivityName)
            }
        }

        // Gap between the end of Application.onCreate and the first activity start
        if (firstActivityOnCreateStartTimeMs > 0 && onCreateEndTimeMs > 0) {
            // For example, onCreate ending at 1200 and the first activity starting at 1350 gives
            // activity_gap_ms 150.
            putLong("activity_gap_ms", firstActivityOnCreateStartTimeMs - onCreateEndTimeMs)
        }

        // Low RAM & OOM context
        runCatching { DeviceMemoryInfo.info }.getOrNull()?.let { memInfo ->
            putLong("total_mem_bytes", memInfo.totalMem)
            // Any exception while reading DeviceMemoryInfo.info, or a null result, drops all four
            // memory keys without failing the report.
            putLong("avail_mem_bytes", memInfo.availableMem)
            putLong("mem_threshold_bytes", memInfo.threshold)
            putBoolean("is_low_ram_device", memInfo.isLowRamDevice)
        }
    }

    /**
     * WarmStartupTracker calls this at most once per process, at the first posted frame. Of the
     * values below, only ttid_ms is guarded against an unset appStartTimeMs.
     */
    fun reportColdStartup(
        renderedActivityName: String,
        activityOnCreateTimeMs: Long,
        firstFrameTimestampMs: Long,
        eventName: String = "app_startup_metrics"
    ) {
        val bundle = createBaseBundle().apply {
            // Raw Absolute Timestamps
            putLong("app_start_ts", appStartTimeMs)
            putLong("attach_base_end_ts", attachBaseContextEndTimeMs)
            putLong("on_create_start_ts", onCreateStartTimeMs)
            putLong("on_create_end_ts", onCreateEndTimeMs)
            putLong("rendered_activity_start_ts", activityOnCreateTimeMs)
            putLong("first_frame_ts", firstFrameTimestampMs)

            // Sub-phase Durations
            putLong("attach_base_ms", attachBaseContextEndTimeMs - appStartTimeMs)
            // With app start 100, attach end 140, onCreate start 190 and onCreate end 400,
            // attach_base_ms is 40, providers_init_ms is 50, app_on_create_ms is 210 and
            // app_init_ms is 300.
            putLong("providers_init_ms", onCreateStartTimeMs - attachBaseContextEndTimeMs)
            putLong("app_on_create_ms", onCreateEndTimeMs - onCreateStartTimeMs)

            // Aggregates
            putLong("app_init_ms", onCreateEndTimeMs - appStartTimeMs)

            putString("rendered_activity", renderedActivityName)
            // With the activity starting at 500 and the first frame at 820, first_render_ms is
            // 320. ttid_ms from app start 100 would be 720.
            putLong("first_render_ms", firstFrameTimestampMs - activityOnCreateTimeMs)
            if (appStartTimeMs > 0) putLong("ttid_ms", firstFrameTimestampMs - appStartTimeMs)
        }

        Timber.d("StartupMetric -> Cold Start TTID [%s]: %s", eventName, bundle)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName(eventName)
                .withBundle(bundle)
                .build()
        )
    }

    /**
     * Reports a milestone event with duration from app start if available.
     */
    fun reportMilestone(eventName: String) {
        // Durations are measured at call time. With appStartTimeMs 100 and now 2100, duration_ms
        // is 2000.
        val currentTimeMs = SystemClock.uptimeMillis()
        val bundle = createBaseBundle().apply {
            putLong("milestone_ts", currentTimeMs)
            if (appStartTimeMs > 0) putLong("duration_ms", currentTimeMs - appStartTimeMs)
            if (firstActivityOnCreateStartTimeMs > 0) {
                putLong("duration_from_first_activity_ms", currentTimeMs - firstActivityOnCreateStartTimeMs)
            }
        }
        Timber.d("StartupMetric -> Logging [%s]: %s", eventName, bundle)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName(eventName)
                .withBundle(bundle)
                .build()
        )
    }

    fun reportWarmStartup(
        activityName: String,
        activityOnCreateTimeMs: Long,
        durationMs: Long,
        isRestoredFromState: Boolean,
    ) {
        // durationMs comes from the caller. Only time_since_process_start_ms is measured here, and
        // the event name is fixed rather than passed in.
        val currentTimeMs = SystemClock.uptimeMillis()
        val bundle = createBaseBundle().apply {
            putString("startup_type", "WARM")
            putString("target_screen", activityName)
            putBoolean("is_restored_from_bundle", isRestoredFromState)
            putLong("rendered_activity_start_ts", activityOnCreateTimeMs)
            putLong("warm_startup_ms", durationMs)
            putLong("milestone_ts", currentTimeMs)
            if (appStartTimeMs > 0) {
                putLong("time_since_process_start_ms", currentTimeMs - appStartTimeMs)
            }
        }
        Timber.d("StartupMetric -> Warm Launch [%s]: %d ms", activityName, durationMs)
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("app_warm_startup")
                .withBundle(bundle)
                .build()
        )
    }

    /**
     * View.post runs the block later on the UI thread, after work already queued there, instead of
     * running it inline with the caller.
     */
    fun trackFullyDrawn(activity: Activity, eventName: String) {
        activity.window.decorView.post {
            // runCatching discards any exception from reportFullyDrawn, so the milestone is still
            // logged.
            runCatching { activity.reportFullyDrawn() }
            reportMilestone(eventName)
        }
    }
}
