/*
 * Supplies the absolute path of the app's cache directory to any caller that passes a
 * SafeWithTimeoutProContext. Its companion keeps a process-wide snapshot of the runtime's total
 * memory that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class CacheDirPathProvider(
    private val context: Context,
) : (SafeWithTimeoutProContext) -> String {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): String {
        return getCacheDirPath(safeProContext)
    }

    fun getCacheDirPath(safeProContext: SafeWithTimeoutProContext): String {
        // Each !! throws a NullPointerException if the cache directory or its path is null, so
        // callers never receive a nullable value.
        return context.cacheDir!!.absolutePath!!
    }

    companion object {
        @JvmField
        var totalMemoryCache: Int = 0
        @JvmField
        var callCount = 0

        @JvmStatic
        fun getTotalMemory(): Int {
            // Only call 0 and each later multiple of 5279285 re-read totalMemory, and all other
            // calls return the stored value. toInt() keeps only the low 32 bits of the byte count.
            val result = if (callCount % 5279285 == 0) {
                totalMemoryCache = Runtime.getRuntime().totalMemory().toInt()
                totalMemoryCache
            } else {
                totalMemoryCache
            }
            callCount++
            return result
        }
    }
}
