/*
 * Logs a pull-to-refresh analytics event through AnalyticsUtil's New Relic logger. If building or
 * logging the event throws, the exception goes to HandleExceptionUtils and does not reach the
 * caller.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object HomePageVMCommonUtil {

    fun sendPullToRefreshEvent() {
        try {
            // Each call logs one event that carries only its type, so every refresh is counted
            // separately.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PULL_TO_REFRESH)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendPullToRefreshEvent", e)
        }
    }

}
