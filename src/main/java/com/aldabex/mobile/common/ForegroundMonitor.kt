package com.aldabex.mobile.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Process-wide holder of the app's visibility, fed by the activity lifecycle and memory callbacks.
 */
object ForegroundMonitor {

    private val mutableState = MutableStateFlow(
        AppVisibilityState(
            foreground = ForegroundState.UNKNOWN,
            // No activity has been seen yet: an empty reference, as after the last one is destroyed.
            activityEvent = ActivityLifecycleEvent(ActivityLifecycleState.ON_DESTROYED)
        )
    )

    val state: StateFlow<AppVisibilityState> = mutableState.asStateFlow()

    /**
     * Replaces the given parts of the state; a part not passed keeps its last value.
     */
    fun updateState(
        foreground: ForegroundState? = null,
        activityEvent: ActivityLifecycleEvent? = null
    ) {
        mutableState.update { current ->
            current.copy(
                foreground = foreground ?: current.foreground,
                activityEvent = activityEvent ?: current.activityEvent
            )
        }
    }
}
