/*
 * Tracking provider for the Optimizely platform: builds the event from name and data and passes it
 * to AnalyticsUtil.logOptimizelyEvent, as null if building failed. Exceptions are reported and
 * swallowed.
 */
package com.melvovan.mobile.product.chatbot

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.tracking.TrackingPlatform
import com.melvovan.tracking.TrackingProvider

class OptimizelyTrackingProvider : TrackingProvider {
    override val platform: TrackingPlatform = TrackingPlatform.Optimizely

    override fun track(name: String, data: Map<String, Any?>) {
        try {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(buildEvent(name, data))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("track", e, "Product")
        }
    }
}
