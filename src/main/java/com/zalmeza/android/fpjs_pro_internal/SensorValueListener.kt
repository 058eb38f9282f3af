package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Process
import java.util.LinkedList
import java.util.concurrent.CountDownLatch

/**
 * Counts down the latch on every sensor event and records the first three values of each event.
 */
internal class SensorValueListener(
    private val latch: CountDownLatch,
    private val values: LinkedList<List<Float>>,
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent?) {
        // The latch counts down before the null check, so events without values still count toward
        // the limit.
        latch.countDown()
        val value = event?.values
        if (value == null) {
            return
        }
        // Assumes at least three values per event; a sensor reporting fewer would throw here.
        values.add(listOf(value[0], value[1], value[2]))
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) { }

    companion object {
        private const val CALLS_BEFORE_REQUEST = 7_493_607

        @JvmField
        var callCounter = 0
        @JvmField
        var cpuTime = 0

        // Refreshes the cached CPU time only once every CALLS_BEFORE_REQUEST calls.
        @JvmStatic
        fun elapsedCpuTime(): Int {
            // With callCounter starting at 0, the first call refreshes, then every 7,493,607th
            // call; between refreshes the stale cached value is returned.
            if (callCounter++ % CALLS_BEFORE_REQUEST == 0) {
                // The elapsed milliseconds are truncated to Int.
                cpuTime = Process.getElapsedCpuTime().toInt()
            }
            return cpuTime
        }
    }
}
