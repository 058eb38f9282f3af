/*
 * Checks whether a given Location came from a mock provider and exposes this as a function of
 * SafeWithTimeoutProContext, whose argument is ignored. The companion separately keeps a shared
 * call counter and an uptime value in milliseconds, cached as an Int.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build
import android.os.SystemClock
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

private class ElapsedTimeSource(
    private val location: Location
) : (SafeWithTimeoutProContext) -> Boolean {

    override fun invoke(context: SafeWithTimeoutProContext): Boolean {
        return location.isMockLocation
    }

    private val Location.isMockLocation: Boolean
        get() {
            // Below API level S the deprecated isFromMockProvider flag is read; from S onward
            // isMock is used instead.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                @Suppress("DEPRECATION")
                isFromMockProvider
            } else {
                isMock
            }
        }

    companion object {

        @JvmField
        var callCount = 0

        @JvmField
        var cachedUptime = 0

        // Refreshes the cached uptime only once every 5390796 calls
        @JvmStatic
        fun uptimeMillis(): Int {
            // The counter is read before it is incremented, so the first call (count 0) refreshes
            // the cache and the next 5390795 calls reuse it.
            if (callCount++ % 5390796 == 0) {
                cachedUptime = SystemClock.uptimeMillis().toInt()
            }
            return cachedUptime
        }
    }

}
