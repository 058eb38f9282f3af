/*
 * Asks the collector's location manager for one update that matches fine-accuracy, high-power
 * criteria, and passes the fix to a ResultSink. Each call builds a new LocationUpdateListener
 * bound to that sink. On its first fix, the listener delivers the location and then unregisters
 * itself from the same manager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper

@Suppress("DEPRECATION")
internal class SingleUpdateRequester(
    private val outer: LocationCollector,
) : ((ResultSink<Location>) -> Unit) {
    internal class LocationUpdateListener(
        private val callback: ResultSink<Location>,
        private val collector: LocationCollector,
    ) : LocationListener {
        override fun onLocationChanged(location: Location) {
            callback.deliver(location)
            // Removal comes after delivery, so the sink still gets the location even if
            // locationManagerOf() returns null and !! throws.
            collector.locationManagerOf()!!.removeUpdates(this)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            // no op
        }

        override fun onProviderEnabled(provider: String) {
            // no op
        }

        override fun onProviderDisabled(provider: String) {
            // no op
        }
    }

    override fun invoke(sink: ResultSink<Location>) {
        requestSingleUpdate(sink)
    }

    fun requestSingleUpdate(sink: ResultSink<Location>) {
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            powerRequirement = Criteria.POWER_HIGH
            isCostAllowed = true
            isAltitudeRequired = true
            isBearingRequired = false
            isSpeedRequired = false
            horizontalAccuracy = Criteria.ACCURACY_HIGH
            verticalAccuracy = Criteria.ACCURACY_HIGH
        }
        val locationListener = LocationUpdateListener(sink, outer)
        // Callbacks run on the main looper, so the listener delivers on the main thread.
        outer.locationManagerOf()!!.requestSingleUpdate(criteria, locationListener, Looper.getMainLooper())
    }
}
