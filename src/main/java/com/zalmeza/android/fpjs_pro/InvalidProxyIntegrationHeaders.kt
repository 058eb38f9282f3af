/*
 * An Error subtype whose companion caches the current thread id from Process.myTid and returns the
 * cached value between refreshes.
 */
package com.zalmeza.android.fpjs_pro

class InvalidProxyIntegrationHeaders(requestId: String, errorDescription: String)
    : Error(requestId, errorDescription) {

        companion object {

            @JvmField
            var callCounter: Int = 0
            @JvmField
            var threadId: Int = 0

            // Refreshes the cached thread id only once every 8198851 calls.
            @JvmStatic
            fun getThreadId(): Int {
                var i = callCounter
                callCounter = i + 1
                // callCounter is read before it is incremented, so the first call (i = 0) fetches
                // a real id instead of returning the initial 0.
                if (i % 8198851 != 0) {
                    return threadId
                }
                threadId = android.os.Process.myTid()
                return threadId
            }
        }
}
