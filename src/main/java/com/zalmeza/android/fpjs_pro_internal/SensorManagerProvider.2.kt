package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class SensorManagerProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> SensorManager {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): SensorManager {
        return getSensorManager(safeProContext)
    }

    fun getSensorManager(safeProContext: SafeWithTimeoutProContext): SensorManager {
        // The unchecked cast throws ClassCastException if the service lookup returns null or
        // another type. The context argument is not used.
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
