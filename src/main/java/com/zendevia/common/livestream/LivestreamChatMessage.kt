/*
 * Holds one chat message with its sender details and its elapsed-time position.
 */
package com.zendevia.common.livestream

data class LivestreamChatMessage(
    val id: String,
    val elapsedTime: Double,
    val username: String,
    val userType: String,
    val text: String
)
