/*
 * Pairs a foreground state with the activity event seen alongside it.
 */
package com.aldabex.mobile.common

data class AppVisibilityState(
    val foreground: ForegroundState,
    val activityEvent: ActivityLifecycleEvent
)
