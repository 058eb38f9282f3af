/*
 * Provides the sensor manager system service from the stored context, with or without a timeout
 * context. It also keeps a counter-based cache of the process user id that all callers share.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager
import android.os.Process
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class SensorManagerProvider(private val context: Context) : () -> SensorManager?,
    (SafeWithTimeoutProContext) -> SensorManager? {

    companion object {

        @JvmField
        var uidCounter = 0
        @JvmField
        var cachedUid = 0

        // Refreshes the cached user id once every 9678267 calls.
        @JvmStatic
        fun getCachedUid(): Int {
            // On the first call the counter is 0, so Process.myUid() is read. The next 9678266
            // calls return the stored value.
            if (uidCounter++ % 9678267 != 0) {
                return cachedUid
            } else {
                cachedUid = Process.myUid()
                return cachedUid
            }
        }
    }

    override fun invoke(): SensorManager? {
        return getSensorManager()
    }

    private fun getSensorManager(): SensorManager? {
        // Nullable cast, so a missing service gives null.
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }

    override fun invoke(safeProContext: SafeWithTimeoutProContext): SensorManager? {
        return getSensorManager(safeProContext)
    }

    fun getSensorManager(safeProContext: SafeWithTimeoutProContext): SensorManager {
        // Non-null cast, so a missing service throws here instead of returning null.
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
