/*
 * Holds a live-chat availability flag and a message, both null unless supplied.
 */
package com.melvovan.mobile.core.models.legacy

data class LiveChatHours(
    val isAvailableToChat: Boolean? = null,
    val message: String? = null
)
