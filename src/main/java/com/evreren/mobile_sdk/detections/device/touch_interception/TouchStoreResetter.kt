/*
 * Under the store mutex, gives every existing key a new empty list; keys stay, so touches keep
 * being recorded for them.
 */
package com.evreren.mobile_sdk.detections.device.touch_interception

import kotlinx.coroutines.sync.withLock

class TouchStoreResetter {
    suspend fun reset() {
        TouchInterceptor.storeMutex.withLock {
            for (k in TouchInterceptor.store.touchesByKey.keys) {
                TouchInterceptor.store.touchesByKey[k] = arrayListOf()
            }
        }
    }
}
