package com.melvovan.chatbot.agui

import kotlinx.serialization.Serializable

/** One message of an AG-UI run request: its id, the speaker's role and the text. */
@Serializable
data class AgUiMessage(
    val id: String,
    val role: String,
    val content: String,
)
