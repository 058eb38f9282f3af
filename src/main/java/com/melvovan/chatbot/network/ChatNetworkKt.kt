@file:JvmName("ChatNetworkKt")

package com.melvovan.chatbot.network

/** Request timeouts for the lookup and feedback backends and for the streaming agent calls. */
internal const val BACKEND_TIMEOUT_MILLIS: Long = 15_000L
/**
 * The streaming timeout is 160 s, against 15 s for lookup and feedback calls.
 */
internal const val CHAT_TIMEOUT_MILLIS: Long = 160_000L
