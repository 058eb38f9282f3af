package com.melvovan.chatbot.agui

import com.melvovan.chatbot.ChatStreamEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Name of the AG-UI custom event that carries planning status. */
const val AGENT_PLANNING_STATUS = "agent_planning_status"

/** Parses planning status from a custom event value: an object with a `status` field or a bare primitive. */
internal fun parseAgentPlanningStatus(name: String?, value: JsonElement?): ChatStreamEvent.PlanningStatus? {
    // Any other custom event name also returns null.
    if (name != AGENT_PLANNING_STATUS) return null
    // Accepts an object's status field or a bare primitive; arrays, JSON null and whitespace-only
    // text all give null, so no empty status is emitted.
    val status = when (value) {
        is JsonObject -> (value[STATUS_KEY] as? JsonPrimitive)?.contentOrNull
        is JsonPrimitive -> value.contentOrNull
        else -> null
    }?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?: return null
    return ChatStreamEvent.PlanningStatus(status)
}

private const val STATUS_KEY = "status"
