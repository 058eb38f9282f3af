/*
 * Turns each activity lifecycle callback into an ActivityLifecycleEvent and hands it to
 * ForegroundMonitor.updateState. The activity is held only through a WeakReference, so a stored
 * event does not keep a finished activity in memory. Bundles are copied before they are attached,
 * so later changes to the framework's bundle do not show up in the event. Only the resume callback
 * also passes a foreground state, ON_FOREGROUND.
 */
package com.aldabex.mobile.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class LifecycleForwarder: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A null bundle stays null; a non-null one is copied so the event keeps the values present
        // at creation.
        val savedInstanceStateLocal = savedInstanceState?.let { Bundle(it) }
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_CREATED,
            activity = WeakReference(activity),
            savedInstanceState = savedInstanceStateLocal
        )
        ForegroundMonitor.updateState(activityEvent = stateChange)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_DESTROYED,
            activity = WeakReference(activity)
        )
        ForegroundMonitor.updateState(activityEvent = stateChange)
    }

    override fun onActivityPaused(activity: Activity) {
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_PAUSED,
            activity = WeakReference(activity)
        )
        ForegroundMonitor.updateState(activityEvent = stateChange)
    }

    override fun onActivityResumed(activity: Activity) {
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_RESUMED,
            activity = WeakReference(activity)
        )
        // Resuming is the one callback here that marks the app as foreground; MemoryCallbacks
        // marks it as background.
        ForegroundMonitor.updateState(
            foreground = ForegroundState.ON_FOREGROUND,
            activityEvent = stateChange
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // This snapshot is taken now, so entries added to outState afterwards are not in the
        // event.
        val savedInstanceStateLocal = Bundle(outState)
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_SAVE_INSTANCE_STATE,
            activity = WeakReference(activity),
            savedInstanceState = savedInstanceStateLocal
        )
        ForegroundMonitor.updateState(activityEvent = stateChange)
    }

    override fun onActivityStarted(activity: Activity) {
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_STARTED,
            activity = WeakReference(activity)
        )
        ForegroundMonitor.updateState(activityEvent = stateChange)
    }

    override fun onActivityStopped(activity: Activity) {
        val stateChange = ActivityLifecycleEvent(
            state = ActivityLifecycleState.ON_STOPPED,
            activity = WeakReference(activity)
        )
        ForegroundMonitor.updateState(activityEvent = stateChange)
    }
}
