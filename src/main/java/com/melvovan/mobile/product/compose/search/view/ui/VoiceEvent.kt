package com.melvovan.mobile.product.compose.search.view.ui

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Logs a voice search analytics event under the given name, e.g. "click_voice_search_icon" or
 * "voice_search_succeed".
 */
fun triggerVoiceEvent(eventName: String) {
    try {
        AnalyticsUtil.getInstance().logEvent(eventName)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("triggerVoiceEvent", e, "Product")
    }
}
