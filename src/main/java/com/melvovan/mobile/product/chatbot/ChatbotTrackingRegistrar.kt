/*
 * Registers a NewRelicTrackingProvider with Tracking when register() is called; any exception from
 * registration is reported and not propagated.
 */
package com.melvovan.mobile.product.chatbot

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.tracking.Tracking

object ChatbotTrackingRegistrar {
    fun register() {
        try {
            Tracking.register(NewRelicTrackingProvider())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("register", e, "Product")
        }
    }
}
