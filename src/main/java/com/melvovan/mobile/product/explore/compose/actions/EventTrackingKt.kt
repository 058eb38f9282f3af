/*
 * Sends explore analytics events through the AnalyticsUtil singleton. Each call is wrapped so that
 * a failure goes to HandleExceptionUtils instead of reaching the caller. The two navigation
 * trackers build the same parameter bundle from a label and the path taken from a URL, then add
 * the country code. They differ only in how the event is identified. trackSelectMenu sends one
 * named event through two separate logging methods.
 */
@file:JvmName("EventTrackingKt")

package com.melvovan.mobile.product.explore.compose.actions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Identified by the EXPLORE_NAVIGATION event type, whereas trackCategoryNavigation sets an event
 * name instead.
 */
internal fun trackExploreNavigation(value: String, url: String) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.EXPLORE_NAVIGATION)
                .withBundle(
                    AnalyticsBundleFactory.getExploreNavigationEventParams(
                        value,
                        UrlUtils.getURLPath(url)
                    ).apply {
                        // The country code is added in place to the factory's bundle through
                        // apply, so it goes out with each explore navigation event.
                        putString(
                            "ccl_country",
                            MelvoVanAccountManager.getCountryCode()
                        )
                    }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackExploreNavigation", e, "Product")
    }
}

/**
 * Builds the same bundle as trackExploreNavigation, but identifies the event by the name
 * category_navigation.
 */
internal fun trackCategoryNavigation(value: String, url: String) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("category_navigation")
                .withBundle(
                    AnalyticsBundleFactory.getExploreNavigationEventParams(
                        value,
                        UrlUtils.getURLPath(url)
                    ).apply {
                        putString(
                            "ccl_country",
                            MelvoVanAccountManager.getCountryCode()
                        )
                    }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCategoryNavigation", e, "Product")
    }
}

fun trackSelectMenu() {
    try {
        // Both sends share one try block, so if the first throws, the second is skipped.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("explore_select_menu")
                .build()
        )
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("explore_select_menu")
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSelectMenu", e, "Product")
    }
}
