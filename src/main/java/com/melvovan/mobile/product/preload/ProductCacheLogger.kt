/*
 * Records hits, misses and expiries of the product cache as analytics events. It implements the
 * CacheLogger callbacks for String keys and CachedProduct values, and each callback sends one
 * event through sendEvent. These events are typed as in-memory-cache events and carry only the
 * cache name, the event name and the key.
 */
package com.melvovan.mobile.product.preload

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.cache.CacheLogger
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * The cached value given to hit and expire is not included in any event.
 */
internal class ProductCacheLogger : CacheLogger<String, CachedProduct> {
    override fun miss(key: String) {
        try {
            // Each callback has its own catch around sendEvent, which catches its own errors too.
            // A failed report never reaches the cache code that invoked the callback.
            sendEvent("miss", key = key)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("miss", e, "Product")
        }
    }

    override fun hit(key: String, value: CachedProduct) {
        try {
            sendEvent("hit", key = key)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hit", e, "Product")
        }
    }

    override fun expire(key: String, value: CachedProduct) {
        try {
            // The event is named "expired", not "expire" like the method, so analytics queries
            // must match that spelling.
            sendEvent("expired", key = key)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("expire", e, "Product")
        }
    }

    /**
     * Unlike PreloadTracker events, these bundles have no result or description fields. The value
     * parameter is never passed by the callbacks here, so it is always omitted.
     */
    private fun sendEvent(
        event: String, key: String? = null, value: String? = null
    ) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.IN_MEMORY_CACHE)
                    .withBundle(
                        Bundle().apply {
                            putString("cache_name", Constants.CACHE_NAME_PRODUCT)
                            putString("cache_event", event)
                            key?.let { putString("key", key) }
                            value?.let { putString("value", value) }
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e, "Product")
        }
    }
}
