/*
 * Fetches the system location service from the held Context on each invocation, and the result may
 * be null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LocationManagerProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> LocationManager? {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): LocationManager? {
        return getLocationManager(safeProContext)
    }

    fun getLocationManager(safeProContext: SafeWithTimeoutProContext): LocationManager? {
        // The safe cast returns null instead of throwing when the lookup yields nothing or an
        // object that is not a LocationManager.
        return context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
}
