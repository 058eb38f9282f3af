package com.melvovan.chatbot.ui

import com.melvovan.chatbot.ChatStreamEvent
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus

/**
 * Merges a supplemental assistant message into the transcript. Events with no text and no
 * questions are ignored. Otherwise the matching assistant message (by id or text) gains the
 * deduplicated questions; failing that, the current turn's answer gains them; failing that, the
 * last unused answer slot is filled with the text and questions; otherwise a new complete
 * assistant message is appended.
 */
fun ChatUiState.withEmittedMessage(event: ChatStreamEvent.EmittedMessage): ChatUiState {
    val text = event.text.trim()
    // Blank questions are dropped and duplicates removed, e.g. [" a", "a ", ""] becomes ["a"].
    val questions = event.questions.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    val existingIndex =
        messages.indexOfLast { it.isTheSameMessageAs(event.messageId, text) }
    val emptySlotIndex = messages.indexOfLast { it.isUnusedAnswerSlot() }
    val currentTurnAnswerIndex = currentTurnAnswerIndex()
    // Indices are computed before this check, so an event with no text and no questions still
    // leaves the state untouched.
    return if (text.isEmpty() && questions.isEmpty()) {
        this
    } else if (existingIndex >= 0) {
        // Questions already on the message keep their order; new ones are appended and duplicates
        // removed again.
        replacingAt(existingIndex) { it.copy(questions = (it.questions + questions).distinct()) }
    } else if (currentTurnAnswerIndex >= 0) {
        replacingAt(currentTurnAnswerIndex) { it.copy(questions = (it.questions + questions).distinct()) }
    } else if (emptySlotIndex >= 0) {
        // Filling the slot marks it Complete, but its messageId stays null.
        replacingAt(emptySlotIndex) { slot ->
            slot.copy(
                content = text,
                status = MessageStatus.Complete,
                questions = questions,
            )
        }
    } else {
        // The id falls back to the list size, so two emitted messages without a messageId get
        // different ids.
        copy(
            messages = messages + ChatMessage(
                id = "emitted-${event.messageId ?: messages.size}",
                role = ChatRole.Assistant,
                content = text,
                status = MessageStatus.Complete,
                timestamp = messages.lastOrNull()?.timestamp ?: 0L,
                messageId = event.messageId,
                questions = questions,
            ),
        )
    }
}

/** Clears the questions of the message with [entryId]. */
fun ChatUiState.withQuestionsCleared(entryId: String): ChatUiState =
    copy(
        messages =
            messages.map { message ->
                if (message.id == entryId) {
                    message.copy(questions = emptyList())
                } else {
                    message
                }
            },
    )

/**
 * Index of the current turn's answer: the last assistant message with content that comes after
 * the last user message, or -1 if there is none.
 */
private fun ChatUiState.currentTurnAnswerIndex(): Int {
    val lastUserIndex = messages.indexOfLast { it.role == ChatRole.User }
    val answerIndex =
        messages.indexOfLast { it.role == ChatRole.Assistant && it.content.isNotEmpty() }
    // If there is no user message lastUserIndex is -1, so any non-empty assistant message
    // qualifies.
    return if (answerIndex > lastUserIndex && answerIndex >= 0) answerIndex else -1
}

private fun ChatMessage.isTheSameMessageAs(
    messageId: String?,
    text: String,
): Boolean =
    role == ChatRole.Assistant &&
        (
            (messageId != null && this.messageId == messageId) ||
                (text.isNotEmpty() && content.trim() == text)
        )

/**
 * Only an assistant placeholder with no text, no messageId and still Sending or Streaming counts
 * as unused.
 */
private fun ChatMessage.isUnusedAnswerSlot(): Boolean =
    role == ChatRole.Assistant &&
        content.isEmpty() &&
        messageId == null &&
        (status == MessageStatus.Sending || status == MessageStatus.Streaming)

private inline fun ChatUiState.replacingAt(
    index: Int,
    transform: (ChatMessage) -> ChatMessage,
): ChatUiState =
    copy(
        messages =
            messages.mapIndexed { messageIndex, message ->
                if (messageIndex == index) transform(message) else message
            },
    )
