/*
 * Sends SageBot entrance-shown and opened events to the NewRelic platform through Tracking. The
 * public methods pack the entrance value, pid and optional sessionId into pairs, and the private
 * track drops empty ones before dispatch. Each level catches and reports its own exceptions.
 */
package com.melvovan.mobile.product.chatbot

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.tracking.Tracking
import com.melvovan.tracking.TrackingPlatform

object SageBotTracker {
    private const val EVENT_ENTRANCE_SHOW = "sagebot_entrance_show"
    private const val EVENT_OPEN = "sagebot_open"

    fun trackEntranceShow(entrance: SageBotEntrance, pid: String?) {
        try {
            track(
                EVENT_ENTRANCE_SHOW,
                "entrance" to entrance.value,
                "pid" to pid
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackEntranceShow", e, "Product")
        }
    }

    fun trackOpen(entrance: SageBotEntrance, pid: String?, sessionId: String? = null) {
        try {
            track(
                EVENT_OPEN,
                "entrance" to entrance.value,
                "pid" to pid,
                "sessionId" to sessionId
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackOpen", e, "Product")
        }
    }

    /**
     * Drops null values and blank strings, so trackOpen(FloatingButton, "  ") sends only entrance
     * = "floating_button". Values of other types, such as numbers, pass unchanged.
     */
    private fun track(name: String, vararg params: Pair<String, Any?>) {
        try {
            val data = params
                .filter { (_, value) ->
                    when (value) {
                        null -> false
                        is String -> value.isNotBlank()
                        else -> true
                    }
                }
                .toMap()
            Tracking.track(name, data, TrackingPlatform.NewRelic)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("track", e, "Product")
        }
    }
}
