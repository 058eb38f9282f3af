/*
 * Reports the app as backgrounded when the system says its UI became hidden, and ignores every
 * other memory or configuration callback.
 */
package com.aldabex.mobile.common

import android.content.ComponentCallbacks2
import android.content.res.Configuration

internal class MemoryCallbacks: ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ForegroundMonitor.updateState(
                foreground = ForegroundState.ON_BACKGROUND
            )
        }
    }
}
