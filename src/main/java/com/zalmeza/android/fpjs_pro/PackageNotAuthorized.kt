/*
 * An Error subtype whose companion caches Runtime.maxMemory as an Int and returns the cached value
 * between refreshes.
 */
package com.zalmeza.android.fpjs_pro

class PackageNotAuthorized(requestId: String, errorDescription: String)
    : Error(requestId, errorDescription) {

        companion object {

            @JvmField
            var callCounter: Int = 0
            @JvmField
            var maxMemoryCache: Int = 0

            // Refreshes the cached max memory only once every 9683574 calls.
            @JvmStatic
            fun getMaxMemory(): Int {
                var i = callCounter
                callCounter = i + 1
                // The pre-increment read means call zero refreshes, so the first caller gets a
                // real value rather than the initial 0.
                if (i % 9683574 != 0) {
                    return maxMemoryCache
                }
                maxMemoryCache = Runtime.getRuntime().maxMemory().toInt()
                return maxMemoryCache
            }
        }
}
