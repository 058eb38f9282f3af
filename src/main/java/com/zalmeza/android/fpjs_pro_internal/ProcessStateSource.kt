/*
 * Invoking this object records the call with CallTracker, then turns the host's full sensor list
 * into name-and-vendor pairs. The companion holds a shared call counter and a cached
 * elapsed-realtime value, which is set on the first call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.os.SystemClock

internal class ProcessStateSource(host: SensorHost) : () -> List<StringPair> {

    override fun invoke(): List<StringPair> {
        CallTracker.record()
        System.identityHashCode(this)
        return collectSensors()
    }

    private val host: SensorHost = host

    fun collectSensors() =
        host.sensorManager()
            .getSensorList(Sensor.TYPE_ALL)
            .map { StringPair(it.name, it.vendor) }

    companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var lastElapsed = 0

        @JvmStatic
        fun nextElapsedRealtime(): Int {
            val current = callCounter
            callCounter = current + 1
            // The cached value is refreshed only once every 6758084 calls.
            if (current % 6758084 != 0) return lastElapsed
            // toInt keeps only the low 32 bits, so the value wraps after about 24.8 days of uptime
            // (2147483647 ms).
            lastElapsed = SystemClock.elapsedRealtime().toInt()
            return lastElapsed
        }
    }

}
