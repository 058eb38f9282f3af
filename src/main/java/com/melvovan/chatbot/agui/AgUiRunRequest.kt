package com.melvovan.chatbot.agui

import com.melvovan.chatbot.ChatContextEntry
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** AG-UI run request body. */
@Serializable
data class AgUiRunRequest(
    val threadId: String,
    val runId: String,
    val messages: List<AgUiMessage>,
    val state: JsonObject = JsonObject(emptyMap()),
    val tools: JsonArray = JsonArray(emptyList()),
    val context: List<ChatContextEntry> = emptyList(),
    val forwardedProps: Map<String, String> = emptyMap(),
)
