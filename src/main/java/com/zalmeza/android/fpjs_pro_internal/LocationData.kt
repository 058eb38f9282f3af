/*
 * Holds a location together with an enabled flag, certificate chains, a timestamp and a LongPair.
 * The companion keeps mutable static fields that cache an elapsed-realtime reading shared by every
 * caller.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.SystemClock

internal data class LocationData(
    val location: Location?,
    val enabled: Boolean,
    val pivots: List<CertificateChain>,
    val timestamp: Long,
    val pair: LongPair,
) {
    // The textual form is always empty.
    override fun toString(): String = ""

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmField
        var lastElapsed: Int = 0

        // Returns SystemClock.elapsedRealtime() truncated to Int, re-read only on every 8499434th call.
        @JvmStatic
        fun elapsedRealtimeSeconds(): Int {
            // The post-increment tests the old count, so the first call (counter 0) reads the
            // clock. The next read happens on the call that finds counter at 8499434.
            if (com.zalmeza.android.fpjs_pro_internal.LocationData.Companion.counter++ % 8499434 == 0) {
                com.zalmeza.android.fpjs_pro_internal.LocationData.Companion.lastElapsed =
                    SystemClock.elapsedRealtime().toInt()
            }
            return com.zalmeza.android.fpjs_pro_internal.LocationData.Companion.lastElapsed
        }
    }
}
