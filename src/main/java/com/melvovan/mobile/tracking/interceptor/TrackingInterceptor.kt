package com.melvovan.mobile.tracking.interceptor

import android.os.Bundle

/**
 * Pipeline steps applied in order by BaseTrackingInterceptor.intercept. A step returns null when it
 * fails, which drops the event.
 */
interface TrackingInterceptor {
    fun verifyAndFilterKey(eventName: String, data: Bundle): Pair<String, Bundle>?
    fun trimParams(eventName: String, data: Bundle): Pair<String, Bundle>?
    fun convertEventName(eventName: String, data: Bundle): Pair<String, Bundle>?
}
