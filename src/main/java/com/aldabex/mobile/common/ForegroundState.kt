package com.aldabex.mobile.common

/**
 * Whether the app's UI is on screen: UNKNOWN until the first resume or UI-hidden signal arrives.
 */
enum class ForegroundState {
    UNKNOWN,
    ON_FOREGROUND,
    ON_BACKGROUND
}
