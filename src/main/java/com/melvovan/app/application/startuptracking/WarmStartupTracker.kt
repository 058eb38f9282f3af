/*
 * Once init registers it for activity lifecycle callbacks, it times each activity from pre-create,
 * or from create when pre-create did not fire, to a block posted on its decor view that is treated
 * as the first frame. The first such block reports a cold start. A later one reports a warm start
 * only if an origin was recorded when an activity was created while the app was backgrounded after
 * already showing a frame. Counting in onActivityStarted and onActivityStopped decides the
 * background state, and configuration changes are skipped so recreation is not timed as a launch.
 * State is held in plain fields without synchronization, and both lifecycle callbacks and
 * View.post blocks run on the main thread.
 */
package com.melvovan.app.application.startuptracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.tracing.Trace

/**
 * Tracks Warm Startups for the entire application.
 */
object WarmStartupTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set true only when the started count reaches zero outside a configuration change, and
     * cleared by any start.
     */
    private var isAppInBackground = false
    private var startedActivityCount = 0
    // Whether the app has shown a frame in this process yet
    private var hasAppEnteredForegroundOnce = false
    /**
     * Zero means no warm start is pending. It is set in recordStartTimestamps, then consumed and
     * reset by the first-frame block or cleared when the app is backgrounded.
     */
    private var warmStartOriginTimeMs = 0L
    private var hasReportedApplicationStartup = false
    /**
     * Keyed by activity hashCode. It holds the pre-create time until onActivityCreated removes it.
     */
    private val activityStartTimesMs = mutableMapOf<Int, Long>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.isChangingConfigurations) return

        val currentTimeMs = SystemClock.uptimeMillis()
        // hashCode also serves as the async trace cookie, so begin and end sections pair up per
        // activity.
        val activityId = activity.hashCode()
        val activityName = activity.javaClass.simpleName

        activityStartTimesMs[activityId] = currentTimeMs
        Trace.beginAsyncSection("Startup:$activityName:toFirstFrame", activityId)

        recordStartTimestamps(currentTimeMs, activityName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.isChangingConfigurations) return

        val activityId = activity.hashCode()
        val activityName = activity.javaClass.simpleName
        val traceName = "Startup:$activityName:toFirstFrame"
        val isRestored = savedInstanceState != null

        // onActivityPreCreated is only delivered on Android 10 and later. Without it there is no
        // entry, so the start time, trace section and timestamps are taken here instead.
        val activityOnCreateTimeMs = activityStartTimesMs.remove(activityId)
        val startTime = activityOnCreateTimeMs ?: SystemClock.uptimeMillis().also {
            Trace.beginAsyncSection(traceName, activityId)
            recordStartTimestamps(it, activityName)
        }

        // The posted block stands in for the first frame. Setting hasAppEnteredForegroundOnce here
        // means only later creations can count as warm starts.
        activity.window.decorView.post {
            hasAppEnteredForegroundOnce = true
            val firstFrameTime = SystemClock.uptimeMillis()
            Trace.endAsyncSection(traceName, activityId)

            val warmStartOrigin = warmStartOriginTimeMs
            // With origin 5000 and frame 5400 the latency is 400 ms. Resetting the origin first
            // yields one warm report per return from background.
            if (warmStartOrigin > 0L) {
                val latency = firstFrameTime - warmStartOrigin
                warmStartOriginTimeMs = 0L
                StartupMetricsReporter.reportWarmStartup(
                    activityName = activityName,
                    activityOnCreateTimeMs = warmStartOrigin,
                    durationMs = latency,
                    isRestoredFromState = isRestored
                )
            } else if (!hasReportedApplicationStartup) {
                // Reached only when no warm origin is pending. The flag limits the cold report to
                // the first frame block in the process.
                hasReportedApplicationStartup = true
                StartupMetricsReporter.reportColdStartup(
                    renderedActivityName = activityName,
                    activityOnCreateTimeMs = startTime,
                    firstFrameTimestampMs = firstFrameTime
                )
            }
        }
    }

    private fun recordStartTimestamps(nowMs: Long, activityName: String) {
        // Remember the first activity created in this process
        if (StartupMetricsReporter.firstActivityOnCreateStartTimeMs == 0L) {
            StartupMetricsReporter.firstActivityOnCreateStartTimeMs = nowMs
            StartupMetricsReporter.firstActivityName = activityName
        }
        // Returning from background after having been in foreground marks a warm start
        if (hasAppEnteredForegroundOnce && isAppInBackground && warmStartOriginTimeMs == 0L) {
            // The origin is set only while it is zero, so it keeps the earliest creation after the
            // return from background.
            warmStartOriginTimeMs = nowMs
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.isChangingConfigurations) return
        // Any non-recreation start means the app is visible again.
        isAppInBackground = false
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Every stop decrements, and the new instance of a recreated activity is counted in
        // onActivityStarted, so the count stays balanced.
        startedActivityCount--
        // The new instance of a recreated activity is counted in onActivityStarted, so the old
        // one's stop is counted too, but it does not mark the app backgrounded.
        if (startedActivityCount == 0 && !activity.isChangingConfigurations) {
            isAppInBackground = true
            // Clear any pending warm start origin when the app is backgrounded
            warmStartOriginTimeMs = 0L
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Drops any pre-create time still stored for this activity.
        activityStartTimesMs.remove(activity.hashCode())
    }
}
