/*
 * Moves all samples stored under one key into the given buffer and resets that list, holding
 * historyMutex so no sample lands between copy and reset; an absent key changes nothing.
 */
package com.evreren.mobile_sdk.detections.device.motion_interception

import kotlinx.coroutines.sync.withLock

internal class PendingEventFlusher(private val key: String, private val buffer: ArrayList<OrientationSample>) {
    suspend fun flush() {
        MotionInterceptor.historyMutex.withLock {
            try {
                val history = MotionInterceptor.history
                val entry = history[key]
                entry?.let {
                    buffer.addAll(it)
                    history[key] = ArrayList()
                }
            } catch (e: Exception) {}
        }
    }
}
