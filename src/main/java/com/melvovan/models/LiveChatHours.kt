/*
 * Live chat availability flag and message, both nullable and defaulting to null.
 */
package com.melvovan.models

data class LiveChatHours(
    val isAvailableToChat: Boolean? = null,
    val message: String? = null
)
