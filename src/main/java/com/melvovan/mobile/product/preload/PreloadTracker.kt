/*
 * Reports clean and sync job outcomes to analytics. Each event carries a bundle with the cache
 * name, event, result and description, typed as a database-cache event. Every failure is caught
 * and handed to HandleExceptionUtils, so tracking never throws to the caller.
 */
package com.melvovan.mobile.product.preload

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal object PreloadTracker {
    /**
     * EVENT_ values name the job, and EVENT_RESULT_ values give its outcome. Together they form
     * the event and result arguments of track.
     */
    const val EVENT_SYNC = "sync"
    const val EVENT_CLEAN = "clean"
    const val EVENT_RESULT_FAILURE = "failure"
    const val EVENT_RESULT_SUCCESS = "success"

    /**
     * The desc defaults to an empty string. A null desc, such as a missing exception message, is
     * passed on as it is.
     */
    fun track(event: String, result: String, desc: String?="") {
        try {
            collectEvent(event, result, desc)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("track", e, "Product")
        }
    }


    /**
     * Because track never supplies key or value, events sent through it carry only the four cache
     * fields.
     */
    private fun collectEvent(
        event: String, result: String = "", desc: String? = "", key: String? = null, value: String? = null) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.DATABASE_CACHE)
                    .withBundle(
                        Bundle().apply {
                            putString("cache_name", Constants.CACHE_NAME_PRODUCT)
                            putString("cache_event", event)
                            putString("cache_event_result", result)
                            // A null desc is still stored under its key, as Bundle accepts null
                            // strings.
                            putString("cache_event_desc", desc)
                            // Optional fields are added only when non-null, so absent ones are
                            // left out of the bundle entirely.
                            key?.let { putString("key", key) }
                            value?.let { putString("value", value) }
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collectEvent", e, "Product")
        }
    }

}
