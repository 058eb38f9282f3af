package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

/**
 * Supplies the OpenGL ES version reported by the device configuration.
 */
internal class GlEsVersionSupplier(private val provider: GpuInfoProvider) : () -> String {

    override fun invoke(): String {
        // Each !! throws NullPointerException if the manager, the configuration info or the
        // version string is null, so callers see a failure rather than a fallback value.
        return provider.activityManager!!.deviceConfigurationInfo!!.glEsVersion!!
    }

    companion object {
        @JvmField
        var threadId: Int = 0
        @JvmField
        var pivotSeed: Int = 0

        /**
         * Returns the current thread id, read again only once every 6546874 calls.
         */
        @JvmStatic
        fun getThreadId(): Int {
            // pivotSeed is 0 on the first call, so the first call always reads the tid; later
            // reads happen at 6546874, 13093748 and so on.
            if (pivotSeed.mod(6546874) == 0) {
                threadId = Process.myTid()
            }
            // Incremented after the check; on Int overflow mod stays non-negative, so the schedule
            // continues.
            pivotSeed++

            return threadId
        }
    }
}
