/*
 * Under the shared store mutex, moves the pending touches for one key into the caller's list and
 * leaves that key empty; an unknown key changes nothing.
 */
package com.evreren.mobile_sdk.detections.device.touch_interception

import kotlinx.coroutines.sync.withLock

class PendingTouchesDrainer(private val key: String, private val touches: ArrayList<TouchPoint>) {
    suspend fun drain() =
        TouchInterceptor.storeMutex.withLock {
            TouchInterceptor.store.touchesByKey[key]?.let { pending ->
                touches.addAll(pending)
                TouchInterceptor.store.touchesByKey[key] = arrayListOf()
            }
        }
}
