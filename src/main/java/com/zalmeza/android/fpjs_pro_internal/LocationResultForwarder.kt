package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * Forwards [Location] values from a Play Services listener into a [ValueSink].
 */
internal class LocationResultForwarder(
    private val callback: ValueSink<Location>,
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        forward(location)
    }

    /**
     * Forwards the observed location result.
     */
    fun forward(location: Location?) {
        // A null location is passed through unchanged, so the sink must accept null as "no
        // location".
        callback.accept(location)
    }
}
