package com.melvovan.mobile.tracking.perf

/**
 * UiLoadSession
 * is a data class that represents the performance data of a screen.
 */
data class UiLoadSession(
    val name: String,  // the name of the screen
    var screenInitialized: Long? = null,    // Timer started
    var timeToInitialDisplay: Long? = null, // Initial Display Reported
    var timeToFullDisplay: Long? = null     // Fully Drawn Reported
)
