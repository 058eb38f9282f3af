/*
 * Chat moderation events: one deletes a message by id, the other restores a message with its full
 * content.
 */
package com.zendevia.common.livestream

sealed class LivestreamMessageModerator {
    data class ChatDeleteMessage(val id: String): LivestreamMessageModerator()
    /**
     * Carries the same fields as LivestreamChatMessage, so the restored message can be rebuilt
     * from this event alone.
     */
    data class ChatUnDeleteMessage(
        val id: String,
        val elapsedTime: Double,
        val username: String,
        val userType: String,
        val text: String
    ): LivestreamMessageModerator()
}
