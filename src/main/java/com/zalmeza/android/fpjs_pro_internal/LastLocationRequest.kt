package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Requests the last known location from Google Play Services.
 */
internal class LastLocationRequest(
    private val client: FusedLocationProviderClient,
) : (ValueSink<Location>) -> Unit {

    override fun invoke(sink: ValueSink<Location>) {
        requestLastLocation(sink)
    }

    /**
     * Requests the last location and forwards the result, or null on failure.
     */
    fun requestLastLocation(sink: ValueSink<Location>) {
        // checkNotNull throws IllegalStateException on a null client before any request is made.
        checkNotNull(client).lastLocation
            .addOnSuccessListener(LocationResultForwarder(sink)::invoke)
            .addOnFailureListener { exception ->
                sink.accept(null)
            }
    }
}
