/*
 * Collects one location reading within a time budget, but only when sensors are reported and
 * collection is enabled. It tries a live fetch first, then the last known location using whatever
 * time is left, and records when the attempt started and ended. Any exception inside collect is
 * caught by runCatching before the conversion to Result2.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationCollector(
    private val locationManagerHolder: LocationManagerHolder,
    private val sensorSource: SensorDataSource,
    private val enabled: Boolean,
    private val timeoutMillis: Long
) {
    fun collect(): Result2<LocationResult, Throwable> {
        return runCatching {
            val sensors = sensorSource.getSensors()
            val result = if (sensors.isNotEmpty() && enabled) {
                val startTime = System.currentTimeMillis()
                var location = fetchLocationWithTimeout(timeoutMillis)
                if (location == null) {
                    // Spend whatever is left of the timeout on a second attempt
                    val remainingTime = timeoutMillis + startTime - System.currentTimeMillis()
                    // For example, with a timeout of 5000, a start at 1000 and a null first result
                    // at 4200, the retry gets 1800 ms; at 6000 or later it is skipped.
                    location = if (remainingTime > 0) {
                        retryFetchLocation(remainingTime)
                    } else {
                        null
                    }
                }
                val endTime = System.currentTimeMillis()
                LocationResult(
                    location,
                    enabled,
                    sensors,
                    timeoutMillis,
                    LongPair(startTime, endTime)
                )
            } else {
                // With no fetch attempted, the location is null and the time pair is empty.
                LocationResult(
                    null,
                    enabled,
                    sensors,
                    timeoutMillis,
                    LongPair.empty()
                )
            }
            Ok(result)
        }.toResult2().flatten()
    }

    private fun fetchLocationWithTimeout(timeout: Long): Location? {
        // A failed call gives null through getOrDefault, so collect moves on to the retry path.
        return setPivotYN16904(timeout) {
            locationManagerHolder.getLocation(timeout)
        }.getOrDefault(null)
    }

    /**
     * The retry asks only for the last known location, under the same wrapper, with the leftover
     * time.
     */
    private fun retryFetchLocation(timeout: Long): Location? {
        return setPivotYN16904(timeout) {
            locationManagerHolder.getLastKnownLocation()
        }.getOrDefault(null)
    }
}
