package com.melvovan.mobile.commons.utils.pixel

import android.content.Context
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.providers.IPixelProvider
import org.json.JSONObject

/**
 * Analytics provider for the discovery pixel. Registered by MelvoVanApplication; when the
 * providers are started it sets up [PixelAgent] (visitor id, base url, country), once per process.
 * Page views and search/cart events are sent by the screens through [PixelAgent] directly, so
 * the generic analytics calls below have nothing to forward.
 */
class PixelProvider : IPixelProvider {

    override fun start(context: Context?) {
        try {
            if (!started) {
                PixelAgent.init()
                started = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("start", e, "Commons")
        }
    }

    override fun setUserID(id: String?) {
    }

    override fun logEvent(analyticsEvent: AnalyticsEvent?) {
    }

    override fun logEvent(extraEvent: String?) {
    }

    override fun logEvent(event: String?, params: Bundle?, context: Context?) {
    }

    override fun trackAPIPerformance(apiName: String?, data: JSONObject?) {
    }

    override fun logPurchaseEvent(params: Bundle?) {
    }

    override fun setUserType(context: Context?, isMember: Boolean, memberId: String?) {
    }

    override fun setDefaultEventParameters(params: Bundle?) {
    }

    companion object {
        // PixelAgent.init registers a preference listener each time it runs, so it runs once.
        @Volatile
        private var started = false
    }
}
