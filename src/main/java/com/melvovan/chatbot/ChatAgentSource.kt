/*
 * Defines the agent call as a single function: one ChatRequest in, a Flow of ChatStreamEvent out.
 */
package com.melvovan.chatbot

import kotlinx.coroutines.flow.Flow

internal fun interface ChatAgentSource {
    operator fun invoke(request: ChatRequest): Flow<ChatStreamEvent>
}
