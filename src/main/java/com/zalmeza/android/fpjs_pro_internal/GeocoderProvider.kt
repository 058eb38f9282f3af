/*
 * Builds a Geocoder bound to the held Context each time it is invoked. Its companion keeps a
 * snapshot of the uptime clock that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Geocoder
import android.os.SystemClock
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.util.Locale

internal class GeocoderProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> Geocoder {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): Geocoder {
        return getGeocoder(safeProContext)
    }

    fun getGeocoder(safeProContext: SafeWithTimeoutProContext): Geocoder {
        // A fresh Geocoder is built on every call, and the US locale is fixed whatever the device
        // locale is.
        return Geocoder(context, Locale.US)
    }

    companion object {
        @JvmField
        var cachedUptime: Int = 0
        @JvmField
        var callCounter = 0

        @JvmStatic
        fun getUptimeMillis(): Int {
            // Call 0 and every 7318464th call after it re-read uptimeMillis, and all other calls
            // return the stored Int. That Int wraps once uptime passes Int.MAX_VALUE milliseconds.
            val result = if (callCounter % 7318464 == 0) {
                cachedUptime = SystemClock.uptimeMillis().toInt()
                cachedUptime
            } else {
                cachedUptime
            }
            callCounter++
            return result
        }
    }
}
