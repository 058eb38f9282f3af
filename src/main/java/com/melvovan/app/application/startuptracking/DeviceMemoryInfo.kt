/*
 * Takes a one-time snapshot of device memory through ActivityManager and hands it out later. init
 * must run first because it fills the private holder that info reads. Until then, info passes the
 * failure to HandleExceptionUtils and returns null.
 */
package com.melvovan.app.application.startuptracking

import android.app.ActivityManager
import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils

@Suppress("PropertyName")
object DeviceMemoryInfo {

    data class MemoryAttributes(
        val totalMem: Long,        // total system memory, bytes
        val availableMem: Long,    // currently available system memory, bytes
        val threshold: Long,       // memory threshold considered low, bytes
        val isLowRamDevice: Boolean
    )

    private var _info: MemoryAttributes? = null
    val info: MemoryAttributes?
        get() = try {
            // checkNotNull throws IllegalStateException while _info is null, and the catch below
            // turns that into a null result for callers.
            checkNotNull(_info) {
                "DeviceMemoryInfo must be initialized via init(context) before accessing info."
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInfo", e, "com.melvovan.app.application.startuptracking")
            null
        }

    /**
     * Reads the current memory state from ActivityManager; must run before [info] is accessed.
     */
    fun init(context: Context) {
        try {
            val am = context.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val mem = ActivityManager.MemoryInfo()
            // If the service is missing or not an ActivityManager, am is null and this call is
            // skipped. The snapshot then keeps MemoryInfo's default fields, and lowRam falls back
            // to false.
            am?.getMemoryInfo(mem)

            val lowRam = am?.isLowRamDevice ?: false

            // Each init call replaces the earlier snapshot. Nothing else refreshes it.
            _info = MemoryAttributes(
                totalMem = mem.totalMem,
                availableMem = mem.availMem,
                threshold = mem.threshold,
                isLowRamDevice = lowRam
            )
        } catch (e: Exception) {
            // On failure _info keeps its previous value, so info stays null if no init has
            // succeeded.
            HandleExceptionUtils.handleException("init", e, "com.melvovan.app.application.startuptracking")
        }
    }
}
