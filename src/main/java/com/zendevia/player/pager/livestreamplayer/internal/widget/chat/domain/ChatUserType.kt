/*
 * Maps chat role keys to roles.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

enum class ChatUserType(val key: String) {
    HOST("host"),
    MODERATOR("Moderator"),
    VIEWER("viewer"),
    UNKNOWN(""),
    ;

    companion object {
        /**
         * Compares keys ignoring case, so "moderator" yields MODERATOR; any key that matches
         * nothing yields UNKNOWN.
         */
        fun from(key: String): ChatUserType =
            ChatUserType.values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
