/*
 * Who sent a ChatMessage; the transcript helpers treat each role differently.
 */
package com.melvovan.chatbot.model

enum class ChatRole {
    User,
    Assistant,
    Tool,
}
