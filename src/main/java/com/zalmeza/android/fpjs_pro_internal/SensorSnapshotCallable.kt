/*
 * Runs as a task that, if snapshot collection is enabled in the owner's configuration, gathers one
 * sensor's values under the snapshot event limit, timeout and minimum event count.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

internal class SensorSnapshotCallable(
    private val owner: SensorValuesCollector,
    private val sensor: Sensor
) : Callable<List<*>?> {

    override fun call(): List<*>? {
        return if (SensorValuesCollector.config(owner).snapshotEnabled) {
            SensorValuesCollector.collectSensorValues(
                owner,
                sensor,
                SensorValuesCollector.config(owner).snapshotEventCountLimit,
                SensorValuesCollector.config(owner).snapshotTimeout,
                SensorValuesCollector.config(owner).snapshotMinEventCount
            )
        } else {
            // With snapshots disabled, this branch returns an empty list instead of null.
            emptyList<Any?>()
        }
    }
}
