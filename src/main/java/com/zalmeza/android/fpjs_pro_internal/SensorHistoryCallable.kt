/*
 * Reads the owner's configuration and, when history collection is on, gathers values from one
 * sensor using the history event limit, timeout and minimum event count.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

internal class SensorHistoryCallable(
    private val owner: SensorValuesCollector,
    private val sensor: Sensor
) : Callable<List<*>?> {

    override fun call(): List<*>? {
        return if (SensorValuesCollector.config(owner).historyEnabled) {
            SensorValuesCollector.collectSensorValues(
                owner,
                sensor,
                SensorValuesCollector.config(owner).historyEventCountLimit,
                SensorValuesCollector.config(owner).historyTimeout,
                SensorValuesCollector.config(owner).historyMinEventCount
            )
        } else {
            // With history turned off, the result is an empty list rather than null.
            emptyList<Any?>()
        }
    }
}
