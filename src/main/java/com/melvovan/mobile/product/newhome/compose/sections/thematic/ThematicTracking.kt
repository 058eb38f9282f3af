package com.melvovan.mobile.product.newhome.compose.sections.thematic

import com.melvovan.aop.plugin.HandleExceptionUtils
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
}
