/*
 * Lifecycle steps an activity can report, one constant per forwarded callback.
 */
package com.aldabex.mobile.common

enum class ActivityLifecycleState {
    ON_CREATED,
    ON_STARTED,
    ON_RESUMED,
    ON_PAUSED,
    ON_STOPPED,
    ON_SAVE_INSTANCE_STATE,
    ON_DESTROYED
}
