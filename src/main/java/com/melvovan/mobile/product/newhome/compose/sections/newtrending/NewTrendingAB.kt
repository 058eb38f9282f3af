/*
 * Logs experiment events by name through the analytics utility's Optimizely call, wrapped in a
 * null check and an exception guard, alongside fixed event-name string constants.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newtrending

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object NewTrendingAB {

    const val FROM_TRENDING = "from_trending"

    const val DIRECT_ATC = "hp_trending_landing_atc"

    const val INDIRECT_ATC = "trending_enhancement_hp_landing_atc"

    const val SELECT_ITEM = "hp_trending_now_select_item"


    fun logABEvent(eventName: String?) {
        // A null name logs nothing, and any exception from building or logging goes to the shared
        // handler with a tag, so callers never see a failure.
        try {
            if (eventName != null) {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName(eventName)
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logABEvent", e, "Product")
        }
    }

}
