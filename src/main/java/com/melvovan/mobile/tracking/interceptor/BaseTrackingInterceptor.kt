package com.melvovan.mobile.tracking.interceptor

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class BaseTrackingInterceptor : TrackingInterceptor {
    /**
     * Runs filter, then trim, then rename, each step getting the previous step's output. Null
     * input, a step returning null or any exception gives null, which drops the event.
     */
    fun intercept(eventName: String?, params: Bundle?): Pair<String, Bundle>? {
        return try {
            if (eventName == null || params == null) {
                null
            } else {
                val (eventNameResult, paramsResult) = verifyAndFilterKey(eventName, params) ?: return null
                val paramsTrimResult = trimParams(eventNameResult, paramsResult) ?: return null
                convertEventName(paramsTrimResult.first, paramsTrimResult.second)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Tracking")
            null
        }
    }
}
