/*
 * A serializable description/value pair that ChatRequest carries as optional context.
 */
package com.melvovan.chatbot

import kotlinx.serialization.Serializable

@Serializable
data class ChatContextEntry(
    val description: String,
    val value: String,
)
