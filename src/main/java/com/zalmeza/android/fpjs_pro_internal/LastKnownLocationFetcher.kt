package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

/**
 * Fetches the last known location for a specific location provider.
 *
 * It reads the cached platform location only; it does not request a new one.
 */
internal class LastKnownLocationFetcher(
    private val rects: LocationSource,
    private val provider: String,
) : (SafeWithTimeoutProContext) -> Location? {

    override fun invoke(safeProContext: SafeWithTimeoutProContext): Location? {
        return getLastKnownLocation(safeProContext)
    }

    /**
     * Reads the cached location for the configured provider.
     */
    fun getLastKnownLocation(safeProContext: SafeWithTimeoutProContext): Location? {
        // Throws NullPointerException if no location manager is available. It returns null when
        // the provider has no cached fix.
        return LocationSource.getLocationManager(rects)!!.getLastKnownLocation(provider)
    }
}
