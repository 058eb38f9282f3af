/*
 * Sends chat requests to the AgentCore agent by forwarding each one to a single AG-UI source fixed
 * to its base URL and invocations path, over a supplied or environment-built HTTP client.
 */
package com.melvovan.chatbot.agentcore

import com.melvovan.chatbot.ChatAgentSource
import com.melvovan.chatbot.ChatRequest
import com.melvovan.chatbot.ChatStreamEvent
import com.melvovan.chatbot.agui.AgUiChatSource
import com.melvovan.network.EnvironmentConfiguration
import com.melvovan.network.NetworkClient
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow

/**
 * Used by both the default client and the delegate, so changing it moves both.
 */
private const val AGENT_CORE_BASE_URL = "https://catalog.app.example/"
private const val AGENT_CORE_INVOCATIONS_PATH = "gen-ai/invocations"

/**
 * Chat source that talks to the AgentCore agent.
 *
 * Delegates to [AgUiChatSource], fixing only the AgentCore endpoint and its
 * invocations path.
 */
internal class AgentCoreChatSource(
    private val httpClient: HttpClient = NetworkClient.forEnvironment(
        EnvironmentConfiguration("agentcore", AGENT_CORE_BASE_URL, 160000L),
    ).httpClient,
) : ChatAgentSource {
    private val delegate = AgUiChatSource(
        AGENT_CORE_BASE_URL,
        AGENT_CORE_INVOCATIONS_PATH,
        httpClient,
    )

    /**
     * Returns the delegate's event flow unchanged.
     */
    override operator fun invoke(request: ChatRequest): Flow<ChatStreamEvent> = delegate(request)
}
