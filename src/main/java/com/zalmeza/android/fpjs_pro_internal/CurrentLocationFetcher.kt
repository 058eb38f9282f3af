/*
 * Gets a location from the fused location provider by turning its asynchronous last-location
 * callback into a read that returns a value. LastLocationRequest writes into a BlockingValue, and
 * fetchLocation then reads that same object. The companion keeps a snapshot of elapsed realtime
 * that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Location
import android.os.SystemClock
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import com.google.android.gms.location.LocationServices

/**
 * Fetches the last location through the fused location provider and returns
 * the value delivered by the request.
 */
internal class CurrentLocationFetcher(
    private val rects: LocationSource,
) : (SafeWithTimeoutProContext) -> Location? {

    override fun invoke(safeProContext: SafeWithTimeoutProContext): Location? {
        val location = fetchLocation(safeProContext)
        return location
    }

    /**
     * Resolves the current location.
     */
    fun fetchLocation(safeProContext: SafeWithTimeoutProContext): Location? {
        // The cast throws a ClassCastException if the LocationSource resolves to something other
        // than a Context.
        val context = rects.resolveContext() as Context
        val client = LocationServices.getFusedLocationProviderClient(context)!!
        val result = BlockingValue<Location>()
        // The request must be started before awaitValue is called, because the value is read from
        // the same BlockingValue that the success or failure listener fills.
        LastLocationRequest(client).invoke(result)
        return result.awaitValue(null)
    }

    companion object {
        @JvmField
        var cachedElapsedRealtime: Int = 0
        @JvmField
        var callCounter = 0

        @JvmStatic
        fun getElapsedRealtime(): Int {
            // Only call 0 and each later multiple of 5851602 read SystemClock again. The
            // millisecond count is narrowed to Int, so it wraps after about 24.8 days, when it
            // passes Int.MAX_VALUE.
            val result = if (callCounter % 5851602 == 0) {
                cachedElapsedRealtime = SystemClock.elapsedRealtime().toInt()
                cachedElapsedRealtime
            } else {
                cachedElapsedRealtime
            }
            callCounter++
            return result
        }
    }
}
