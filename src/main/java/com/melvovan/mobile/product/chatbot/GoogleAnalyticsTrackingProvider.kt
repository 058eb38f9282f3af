/*
 * Tracking provider for the GoogleAnalytics platform that sends one event to every
 * IFirebaseProvider held by the AnalyticsUtil singleton, through logFirebaseWithCopyEvent. Any
 * exception is reported and swallowed.
 */
package com.melvovan.mobile.product.chatbot

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.providers.IFirebaseProvider
import com.melvovan.tracking.TrackingPlatform
import com.melvovan.tracking.TrackingProvider

class GoogleAnalyticsTrackingProvider : TrackingProvider {
    override val platform: TrackingPlatform = TrackingPlatform.GoogleAnalytics

    override fun track(name: String, data: Map<String, Any?>) {
        try {
            // Built once and shared by all Firebase providers; it is null if building failed.
            val event = buildEvent(name, data)
            val analyticsUtil = AnalyticsUtil.getInstance()
            analyticsUtil.providers.filterIsInstance<IFirebaseProvider>().forEach { provider ->
                analyticsUtil.logFirebaseWithCopyEvent(provider, event)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("track", e, "Product")
        }
    }
}
