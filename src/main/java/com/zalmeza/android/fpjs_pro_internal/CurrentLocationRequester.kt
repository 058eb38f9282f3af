/*
 * Requests a fresh location fix from the fused location provider and reports it to a ResultSink.
 * Success goes through CurrentLocationResultHandler, which forwards the location unchanged,
 * possibly null. Any failure delivers null instead.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient

internal class CurrentLocationRequester(
    private val fusedLocationProviderClient: FusedLocationProviderClient?,
    private val priority: CurrentLocationRequest,
) : ((ResultSink<Location>) -> Unit) {
    @SuppressLint("MissingPermission")
    override fun invoke(sink: ResultSink<Location>) {
        requestCurrentLocation(sink)
    }

    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(sink: ResultSink<Location>) {
        // A null client or a null task throws NullPointerException here and never reaches the
        // sink; the null argument passes no cancellation token.
        fusedLocationProviderClient!!.getCurrentLocation(priority, null)!!
            .addOnSuccessListener(CurrentLocationResultHandler(sink))
            .addOnFailureListener { sink.deliver(null) }
    }
}

// Forwards the location reported by the current-location task to the sink
internal class CurrentLocationResultHandler(
    private val sink: ResultSink<Location>,
) : ((Location?) -> Unit) {
    override fun invoke(location: Location?) {
        deliverLocation(location)
    }

    fun deliverLocation(location: Location?) {
        sink.deliver(location)
    }
}
