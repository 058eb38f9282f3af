package com.melvovan.mobile.product.newhome.compose.sections.thematic

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.NeoHomeTracker

/**
 * A/B test tracking for the home recommendation sections.
 */
object ThematicTracking {

    /**
     * Sends the named A/B test event.
     */
    fun trackAB(event: String) {
        try {
            NeoHomeTracker.trackABTestEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackAB", e, "Product")
        }
    }

    /**
     * Sends the named New Relic event with the health topic, category and recommendation type.
     */
    fun trackNR(event: String, healthTopicId: String, categoryId: String, recommendationType: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(event).withBundle(
                    Bundle().apply {
                        this.putString("healthTopicId", healthTopicId)
                        this.putString("categoryId", categoryId)
                        this.putString("recommendationType", recommendationType)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackNR", e, "Product")
        }
    }

    /**
     * Whether the thematic sections are on for this country and language (the thematic feature's
     * countryLanguageList in Configs).
     */
    fun isMatchedCCL(countryCode: String?, languageCode: String?): Boolean {
        return try {
            Configs.isThematicRecommendationCcl(countryCode, languageCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatchedCCL", e, "Product")
            false
        }
    }
}
