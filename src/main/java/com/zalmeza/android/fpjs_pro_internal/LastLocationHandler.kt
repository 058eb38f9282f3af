/*
 * Reads the fused provider's last known location and hands it to a ResultSink, routing success
 * through LocationResultHandler and delivering null on failure.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationHandler(
    private val fusedLocationProviderClient: FusedLocationProviderClient?,
) : ((ResultSink<Location>) -> Unit) {
    override fun invoke(sink: ResultSink<Location>) {
        requestLocation(sink)
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(sink: ResultSink<Location>) {
        // Either !! throws if the client or its lastLocation task is null.
        fusedLocationProviderClient!!.lastLocation!!.addOnSuccessListener(LocationResultHandler(sink)).addOnFailureListener {
            sink.deliver(null)
        }
    }
}
